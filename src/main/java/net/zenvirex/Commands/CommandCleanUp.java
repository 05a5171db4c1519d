/*
 * Removes dropped items and primed TNT from every loaded world, then reports success. It also runs
 * from the console.
 */
package net.zenvirex.Commands;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.TNTPrimed;

public class CommandCleanUp implements ICommand {
	
	@Override
	public String getName() {
		return "cleanup";
	}

	@Override
	public boolean canConsoleUseIt() {
		return true;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 0) return false;
		
		for(World world : Bukkit.getWorlds()) {
			for(Entity entity : world.getEntities()) {
				// Only these two entity types are removed; mobs, players and all other entities
				// stay.
				if(entity instanceof Item || entity instanceof TNTPrimed) entity.remove();
			}
		}
		
		// The key is built from getName(), so it reads commands.cleanup.success.
		sender.sendMessage(plugin.getConfig().getString("commands." + this.getName() + ".success"));
		return true;
	}

}
