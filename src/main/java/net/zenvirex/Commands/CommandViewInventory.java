/*
 * Opens another online player's inventory in the sender's own inventory view.
 */
package net.zenvirex.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandViewInventory implements ICommand {

	@Override
	public String getName() {
		return "invsee";
	}

	/**
	 * This is not part of ICommand; it returns the permission node string.
	 */
	public String getPermission() {
		return "commands.invsee";
	}

	@Override
	public boolean canConsoleUseIt() {
		return false;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 1) return false;
		
		// The not-found message is read from the commands.seeinv section.
		Player target = Bukkit.getPlayerExact(args[0]);
		if(target == null) {
			sender.sendMessage(plugin.getConfig().getString("commands.seeinv.not-found"));
			return true;
		}
		
		((Player) sender).openInventory(target.getInventory());
		return true;
	}
	
}
