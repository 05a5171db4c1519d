/*
 * Deletes a named warp from the plugin's data store, saves the store, and tells the sender whether
 * the warp existed.
 */
package net.zenvirex.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class CommandDelWarp implements ICommand {

	@Override
	public String getName() {
		return "delwarp";
	}

	@Override
	public boolean canConsoleUseIt() {
		return true;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 1) return false;
		// The name is lowercased to match the keys setwarp writes, so "Mine" and "mine" name the
		// same warp.
		String warp = args[0].toLowerCase();
				
		if(plugin.getData().contains("warps." + warp) == false) {
			sender.sendMessage(plugin.getConfig().getString("commands.delwarp.not-found"));
			return true;
		}
		
		// Setting the path to null removes the warp's whole section, location included, before the
		// save.
		plugin.getData().set("warps." + warp, null);
		plugin.saveDatabase();
		sender.sendMessage(plugin.getConfig().getString("commands.delwarp.success"));
		return true;
	}
	
}
