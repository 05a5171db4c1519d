// Stand-in for the Bukkit API: the state of a mob spawner's block, which sets that block's spawned type.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner extends BlockState {
	CreatureSpawner(Block block) {
		super(block);
	}

	public EntityType getSpawnedType() {
		return block.spawnedType;
	}

	public void setSpawnedType(EntityType type) {
		block.spawnedType = type;
	}
}
