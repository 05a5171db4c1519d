// Stand-in for the Bukkit API: chat colours, which turn into their colour code in a string.
package org.bukkit;

public enum ChatColor {
	GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
