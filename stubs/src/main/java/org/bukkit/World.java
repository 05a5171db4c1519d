// Stand-in for the Bukkit API: a world that holds its entities and its blocks; its spawn stands on stone.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	public final List<Entity> entities = new ArrayList<Entity>();
	private Location spawn;

	public World(String name) {
		this.name = name;
		setSpawnLocation(0, 64, 0);
		getBlockAt(0, 63, 0).setType(Material.STONE);
	}

	public String getName() {
		return name;
	}

	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}

	/**
	 * Gives the same object on each call, while Bukkit builds a new Location each time.
	 */
	public Location getSpawnLocation() {
		return spawn;
	}

	public boolean setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z, 0F, 0F);
		return true;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block());
	}
}
