/*
 * Sends a line of text from a player to every online player who holds the commands.adminchat
 * permission, formatted through a configured template. The console cannot use it.
 */
package net.zenvirex.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandAdminChat implements ICommand {

	@Override
	public String getName() {
		return "ac";
	}

	@Override
	public boolean canConsoleUseIt() {
		return false;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length < 1) return false;
		
		StringBuilder message = new StringBuilder();
		// Each word gets a space after it, so the text ends with a space: args ["hi", "all"] give
		// "hi all ".
		for(String word : args) {
			message.append(word).append(" ");
		}
		
		for(Player player : Bukkit.getServer().getOnlinePlayers()) {
			if(player.hasPermission("commands.adminchat")) {
				// In the template, %s becomes the sender's name and %t the joined text, and the
				// result is shown in gray.
				player.sendMessage(ChatColor.GRAY + plugin.getConfig().getString("commands.adminchat.display").replace("%s", sender.getName()).replace("%t", message.toString()));
			}
		}
		
		return true;
	}
	
}
