/*
 * Teleports a player to the home saved by sethome. The world, position and pitch are read from the
 * data store under the player's lowercased name.
 */
package net.zenvirex.Commands;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHome implements ICommand {

	@Override
	public String getName() {
		return "home";
	}

	@Override
	public boolean canConsoleUseIt() {
		return false;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 0) return false;
		// The lowercased name is the key, matching how sethome stores homes.
		String player = sender.getName().toLowerCase();
				
		if(plugin.getData().contains("homes." + player) == false) {
			sender.sendMessage(plugin.getConfig().getString("commands.home.no-home"));
			return true;
		}
		
		// Coordinates were saved as whole block numbers, so a home set at x=10.7 reads back as
		// 10.0.
		World world = Bukkit.getWorld(plugin.getData().getString("homes." + player + ".location.world"));
		double posX = plugin.getData().getDouble("homes." + player + ".location.posx");
		double posY = plugin.getData().getDouble("homes." + player + ".location.posy");
		double posZ = plugin.getData().getDouble("homes." + player + ".location.posz");
		// Only the pitch is read. The teleport uses yaw 0, so the up/down angle comes back but the
		// facing direction resets.
		float pitch = (float) plugin.getData().getDouble("homes." + player + ".location.pitch");
		
		((Player) sender).teleport(new Location(world, posX, posY, posZ, 0F, pitch));
		sender.sendMessage(plugin.getConfig().getString("commands.home.success"));
		return true;
	}
	
}
