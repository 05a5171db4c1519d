// Stand-in for the Bukkit API: the block and item types in use here, with the game's block ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), DIRT(3), WATER(8), STATIONARY_WATER(9), LAVA(10), STATIONARY_LAVA(11), GLASS(20), MOB_SPAWNER(52), PUMPKIN(86);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase());
		} catch(IllegalArgumentException e) {
			return null;
		}
	}
}
