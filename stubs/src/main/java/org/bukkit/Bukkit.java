// Stand-in for the Bukkit API: static access to the running stand-in server.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static List<World> getWorlds() {
		return server.worlds;
	}

	/**
	 * Matches names case-sensitively, unlike Bukkit, which ignores case.
	 */
	public static World getWorld(String name) {
		for(World world : server.worlds) {
			if(world.getName().equals(name)) return world;
		}
		return null;
	}

	public static Player getPlayerExact(String name) {
		for(Player player : server.getOnlinePlayers()) {
			if(player.getName().equalsIgnoreCase(name)) return player;
		}
		return null;
	}
}
