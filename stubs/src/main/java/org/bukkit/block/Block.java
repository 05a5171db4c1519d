// Stand-in for the Bukkit API: a block of a world, of one type; a mob spawner's block keeps its spawned type.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;

public class Block {
	private Material type = Material.AIR;
	EntityType spawnedType;

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public BlockState getState() {
		return type == Material.MOB_SPAWNER ? new CreatureSpawner(this) : new BlockState(this);
	}
}
