/*
 * Stores the player's current world, block position and pitch as their home in the data store,
 * saves it, and echoes the coordinates back.
 */
package net.zenvirex.Commands;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSetHome implements ICommand {

	@Override
	public String getName() {
		return "sethome";
	}

	@Override
	public boolean canConsoleUseIt() {
		return false;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 0) return false;
		
		Location location = ((Player) sender).getLocation();
		// The name is lowercased so the key matches what home reads. Each player has one home, and
		// a later sethome overwrites it.
		String player = sender.getName().toLowerCase();
		// The block coordinates round down: 10.7 becomes 10, and -3.4 becomes -4.
		int posX = location.getBlockX();
		int posY = location.getBlockY();
		int posZ = location.getBlockZ();
		
		plugin.getData().set("homes." + player + ".location.world", location.getWorld().getName());
		plugin.getData().set("homes." + player + ".location.posx", posX);
		plugin.getData().set("homes." + player + ".location.posy", posY);
		plugin.getData().set("homes." + player + ".location.posz", posZ);
		// The pitch is stored as a float; yaw is not saved.
		plugin.getData().set("homes." + player + ".location.pitch", location.getPitch());
		// saveDatabase runs only after all five values are set.
		plugin.saveDatabase();
		
		// %i, %j and %k receive x, y and z.
		sender.sendMessage(plugin.getConfig().getString("commands.sethome.success").replace("%i", Integer.toString(posX)).replace("%j", Integer.toString(posY)).replace("%k", Integer.toString(posZ)));
		return true;
	}
	
}
