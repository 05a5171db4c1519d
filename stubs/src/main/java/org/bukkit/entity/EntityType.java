// Stand-in for the Bukkit API: a few kinds of entity, by the names the game gives them.
package org.bukkit.entity;

public enum EntityType {
	PAINTING("Painting"), PIG("Pig"), ZOMBIE("Zombie"), SKELETON("Skeleton"), CREEPER("Creeper");

	private final String name;

	EntityType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public static EntityType fromName(String name) {
		for(EntityType type : values()) {
			if(type.name.equalsIgnoreCase(name)) return type;
		}
		return null;
	}
}
