// Stand-in for the Bukkit API: a player, who keeps and prints every message received; an operator holds every permission.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory openInventory;
	public final List<String> messages = new ArrayList<String>();

	public Player(String name, Location location) {
		super(location);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Ignores which permission is asked: an operator holds all and anyone else none, while Bukkit
	 * grants each permission by its declared default.
	 */
	public boolean hasPermission(String permission) {
		return Bukkit.getServer().operators.contains(name.toLowerCase());
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	// Walks from the eyes along the line of sight, past the blocks whose ids are transparent.
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		Location feet = getLocation();
		double yaw = Math.toRadians(feet.getYaw()), pitch = Math.toRadians(feet.getPitch());
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		Block block = null;
		for(double distance = 0; distance <= maxDistance; distance += 0.1) {
			block = getWorld().getBlockAt((int) Math.floor(feet.getX() + dx * distance), (int) Math.floor(feet.getY() + 1.62 + dy * distance), (int) Math.floor(feet.getZ() + dz * distance));
			if(!transparent.contains((byte) block.getType().getId())) return block;
		}
		return block;
	}
}
