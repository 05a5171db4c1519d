/*
 * Moves the current world's spawn point to the block the player stands on and reports the
 * coordinates.
 */
package net.zenvirex.Commands;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSetSpawn implements ICommand {

	@Override
	public String getName() {
		return "setspawn";
	}

	@Override
	public boolean canConsoleUseIt() {
		return false;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 0) return false;
		
		Location location = ((Player) sender).getLocation();
		// Rounds down like sethome: -3.4 becomes -4, and the spawn is set to whole block
		// coordinates.
		int posX = location.getBlockX();
		int posY = location.getBlockY();
		int posZ = location.getBlockZ();
		
		// Only the player's current world changes; other worlds keep their spawn. No pitch or yaw
		// is passed.
		location.getWorld().setSpawnLocation(posX, posY, posZ);
		// %i, %j and %k carry x, y and z.
		sender.sendMessage(plugin.getConfig().getString("commands.setspawn.success").replace("%i", Integer.toString(posX)).replace("%j", Integer.toString(posY)).replace("%k", Integer.toString(posZ)));
		return true;
	}
	
}
