// Stand-in for the Bukkit API: a player's inventory, with its helmet slot.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	private ItemStack helmet;

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}
}
