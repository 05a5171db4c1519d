/*
 * Lists every warp name in the data store as one comma-separated line, along with the count.
 */
package net.zenvirex.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class CommandWarpList implements ICommand {

	@Override
	public String getName() {
		return "warplist";
	}

	@Override
	public boolean canConsoleUseIt() {
		return false;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 0) return false;
		StringBuilder message = new StringBuilder();
		
		boolean first = true;
		int counter = 0;
		
		// no "warps" section exists until the first warp is set
		if(plugin.getData().isConfigurationSection("warps")) {
			// getKeys(false) gives only the direct children, which are the warp names, not their
			// nested location keys.
			for(String warp : plugin.getData().getConfigurationSection("warps").getKeys(false)) {
				// The first flag keeps the separator off the front: warps a, b, c give "a, b, c".
				if(first) {
					message.append(warp);
					first = false;
				} else {
					message.append(", " + warp);
				}
				
				counter++;
			}
		}
		
		// With no warps, %i is 0 and %s is empty.
		sender.sendMessage(plugin.getConfig().getString("commands.warplist.display").replace("%i", Integer.toString(counter)).replace("%s", message.toString()));
		return true;
	}
	
}
