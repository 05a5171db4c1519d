/*
 * Teleports the player to the spawn point of the world they are in.
 */
package net.zenvirex.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSpawn implements ICommand {
	
	@Override
	public String getName() {
		return "spawn";
	}

	@Override
	public boolean canConsoleUseIt() {
		return false;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 0) return false;
		
		Player player = (Player) sender;
		// Only the current world's spawn is used, so a spawn set in another world has no effect
		// here.
		player.teleport(player.getWorld().getSpawnLocation());
		
		sender.sendMessage(plugin.getConfig().getString("commands.spawn.success"));
		return true;
	}

}
