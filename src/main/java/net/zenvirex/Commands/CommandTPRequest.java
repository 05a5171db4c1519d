/*
 * Records a request for the sender to be teleported to another online player and notifies both of
 * them.
 */
package net.zenvirex.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandTPRequest implements ICommand {

	@Override
	public String getName() {
		return "tprequest";
	}

	@Override
	public boolean canConsoleUseIt() {
		return false;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 1) return false;
				
		// Only an online player with exactly this name is found; anyone else yields null.
		Player target = Bukkit.getPlayerExact(args[0]);
		if(target == null) {
			sender.sendMessage(plugin.getConfig().getString("commands.tprequest.not-found"));
			return true;
		}
		
		// This is a reference comparison, so a player who names themself is refused.
		if(target == sender) {
			sender.sendMessage(plugin.getConfig().getString("commands.tprequest.same-target"));
			return true;
		}
		
		// Each target holds one pending request: a newer request replaces the earlier requester.
		plugin.tpRequests.put(target.getName().toLowerCase(), sender.getName().toLowerCase());
		sender.sendMessage(plugin.getConfig().getString("commands.tprequest.display.outgoing").replace("%s", target.getName()));
		// The target sees the incoming text in gray, with %s set to the requester's name.
		target.sendMessage(ChatColor.GRAY + plugin.getConfig().getString("commands.tprequest.display.incoming").replace("%s", sender.getName()));
		return true;
	}
	
}
