/*
 * Teleports the player to a stored warp. The world, whole-block coordinates and pitch are read
 * from the data store.
 */
package net.zenvirex.Commands;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandWarp implements ICommand {

	@Override
	public String getName() {
		return "warp";
	}

	@Override
	public boolean canConsoleUseIt() {
		return false;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 1) return false;
		// The name is lowercased to match the keys setwarp writes.
		String warp = args[0].toLowerCase();
		
		if(plugin.getData().contains("warps." + warp) == false) {
			sender.sendMessage(plugin.getConfig().getString("commands.warp.not-found"));
			return true;
		}
		
		World world = Bukkit.getWorld(plugin.getData().getString("warps." + warp + ".location.world"));
		double posX = plugin.getData().getDouble("warps." + warp + ".location.posx");
		double posY = plugin.getData().getDouble("warps." + warp + ".location.posy");
		double posZ = plugin.getData().getDouble("warps." + warp + ".location.posz");
		// The pitch is restored, but the teleport uses yaw 0.
		float pitch = (float) plugin.getData().getDouble("warps." + warp + ".location.pitch");
		
		((Player) sender).teleport(new Location(world, posX, posY, posZ, 0F, pitch));
		// %s receives the lowercased warp name.
		sender.sendMessage(plugin.getConfig().getString("commands.warp.success").replace("%s", warp));
		return true;
	}
	
}
