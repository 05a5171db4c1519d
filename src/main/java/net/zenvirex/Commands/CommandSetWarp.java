/*
 * Creates a named warp at the player's current block position and pitch, then saves the data
 * store. Names with non-word characters and names already taken are refused.
 */
package net.zenvirex.Commands;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSetWarp implements ICommand {

	@Override
	public String getName() {
		return "setwarp";
	}

	@Override
	public boolean canConsoleUseIt() {
		return false;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 1) return false;
		// The name is lowercased so setwarp, warp and delwarp agree on keys.
		String warp = args[0].toLowerCase();
		
		// \W matches any character other than letters, digits and underscore. So "my_warp2" passes
		// but "my-warp" or "a.b" is refused, which also keeps the path separator "." out of the
		// key.
		if(warp.matches(".*\\W.*")) {
			sender.sendMessage(plugin.getConfig().getString("commands.setwarp.illegal"));
			return true;
		}
		
		// An existing warp is never overwritten; delwarp must remove it first.
		if(plugin.getData().contains("warps." + warp) == true) {
			sender.sendMessage(plugin.getConfig().getString("commands.setwarp.already-created"));
			return true;
		}
		
		Location location = ((Player) sender).getLocation();
		// Rounded down like homes: 10.7 is stored as 10, -3.4 as -4.
		int posX = location.getBlockX();
		int posY = location.getBlockY();
		int posZ = location.getBlockZ();
		
		plugin.getData().set("warps." + warp + ".location.world", location.getWorld().getName());
		plugin.getData().set("warps." + warp + ".location.posx", posX);
		plugin.getData().set("warps." + warp + ".location.posy", posY);
		plugin.getData().set("warps." + warp + ".location.posz", posZ);
		// As with homes, only the pitch is stored, not the yaw.
		plugin.getData().set("warps." + warp + ".location.pitch", location.getPitch());
		plugin.saveDatabase();
		
		// %i, %j and %k receive x, y and z.
		sender.sendMessage(plugin.getConfig().getString("commands.setwarp.success").replace("%i", Integer.toString(posX)).replace("%j", Integer.toString(posY)).replace("%k", Integer.toString(posZ)));
		return true;
	}
	
}
