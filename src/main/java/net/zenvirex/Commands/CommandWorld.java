/*
 * Teleports the player to the spawn point of a named loaded world.
 */
package net.zenvirex.Commands;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandWorld implements ICommand {

	@Override
	public String getName() {
		return "world";
	}

	@Override
	public boolean canConsoleUseIt() {
		return false;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 1) return false;
		
		// getWorld returns null for a name that matches no loaded world.
		World world = Bukkit.getWorld(args[0]);
		if(world == null) {
			sender.sendMessage(plugin.getConfig().getString("commands.world.not-found"));
			return true;
		}
		
		((Player) sender).teleport(world.getSpawnLocation());
		// %s receives the world's own name as the server reports it.
		sender.sendMessage(plugin.getConfig().getString("commands.world.success").replace("%s", world.getName()));
		return true;
	}
	
}
