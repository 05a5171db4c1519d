/*
 * Accepts the teleport request addressed to the sender. The request is looked up in the plugin's
 * shared tpRequests map, which tprequest fills.
 */
package net.zenvirex.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class CommandTPAccept implements ICommand {

	@Override
	public String getName() {
		return "tpaccept";
	}

	@Override
	public boolean canConsoleUseIt() {
		return false;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 0) return false;
		
		// Keys and values are lowercased names: the key is the target being asked, the value is
		// the requester.
		String player = plugin.tpRequests.get(sender.getName().toLowerCase());
		if(player == null) {
			sender.sendMessage(plugin.getConfig().getString("commands.tpaccept.no-request"));
			return true;
		}
		
		// If the requester has gone offline, the method returns here and the entry stays in the
		// map.
		Player target = Bukkit.getPlayerExact(player);
		if(target == null) {
			sender.sendMessage(plugin.getConfig().getString("commands.tpaccept.not-found"));
			return true;
		}
		
		// The requester is moved to the accepting player, not the other way round; accepting uses the request up.
		plugin.tpRequests.remove(sender.getName().toLowerCase());
		// Teleporting to an Entity moves the requester to the sender's current location.
		target.teleport((Entity) sender);
		// The accepting player gets the outgoing message, and the requester gets the incoming one.
		sender.sendMessage(plugin.getConfig().getString("commands.tpaccept.display.outgoing"));
		target.sendMessage(plugin.getConfig().getString("commands.tpaccept.display.incoming"));
		return true;
	}
	
}
