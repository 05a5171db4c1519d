/*
 * Changes the creature type of the mob spawner the player is looking at, within six blocks, to a
 * named entity type.
 */
package net.zenvirex.Commands;

import java.util.HashSet;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class CommandMobSpawner implements ICommand {

	@Override
	public String getName() {
		return "spawner";
	}

	@Override
	public boolean canConsoleUseIt() {
		return false;
	}

	@Override
	public boolean processCommand(CommandSender sender, Command command, String alias, String[] args, Main plugin) {
		if(args.length != 1) return false;
		
		// These are the blocks the line of sight passes through: air plus still and flowing water
		// and lava. This lets a spawner be targeted through liquid.
		HashSet<Byte> transparentBlocks = new HashSet<Byte>();
		transparentBlocks.add((byte) Material.AIR.getId());
		transparentBlocks.add((byte) Material.LAVA.getId());
		transparentBlocks.add((byte) Material.STATIONARY_LAVA.getId());
		transparentBlocks.add((byte) Material.WATER.getId());
		transparentBlocks.add((byte) Material.STATIONARY_WATER.getId());
		// The type check below rejects whatever block this returns unless it is a spawner.
		Block block = ((Player) sender).getTargetBlock(transparentBlocks, 6);
		
		if(block.getType() != Material.MOB_SPAWNER) {
			sender.sendMessage(plugin.getConfig().getString("commands.mobspawner.no-spawner"));
			return true;
		}
		
		// fromName looks the entity up by name and returns null for unknown names.
		EntityType entityType = EntityType.fromName(args[0]);
		// PAINTING is refused along with unknown names.
		if(entityType == null || entityType == EntityType.PAINTING) {
			sender.sendMessage(plugin.getConfig().getString("commands.mobspawner.not-found"));
			return true;
		}
		
		((CreatureSpawner) block.getState()).setSpawnedType(entityType);
		// %s is the entity type's name in lower case.
		sender.sendMessage(plugin.getConfig().getString("commands.mobspawner.success").replace("%s", entityType.getName().toLowerCase()));
		return true;
	}
	
}
