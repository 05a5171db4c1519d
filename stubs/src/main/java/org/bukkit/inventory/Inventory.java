// Stand-in for the Bukkit API: an inventory that a player can be shown.
package org.bukkit.inventory;

public class Inventory {
}
