// Stand-in for the Bukkit API: something in a world; teleporting moves it from world to world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private Location location;

	public Entity(Location location) {
		this.location = location;
		location.getWorld().entities.add(this);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		remove();
		location = to;
		to.getWorld().entities.add(this);
		return true;
	}

	public boolean teleport(Entity to) {
		return teleport(to.getLocation());
	}

	public void remove() {
		location.getWorld().entities.remove(this);
	}
}
