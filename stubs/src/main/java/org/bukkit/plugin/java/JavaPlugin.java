// Stand-in for the Bukkit API: the base of a plug-in, with its data folder, its config.yml and the resources of its jar.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	private File dataFolder;
	private FileConfiguration config;

	// Called by the server before onEnable.
	public void init(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	// The data folder's config.yml, with the jar's config.yml as defaults.
	public FileConfiguration getConfig() {
		if(config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			InputStream defaults = getResource("config.yml");
			if(defaults != null) config.setDefaults(YamlConfiguration.loadConfiguration(defaults));
		}
		return config;
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	public InputStream getResource(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	// Copies a resource of the jar into the data folder; with replace false an existing file stays.
	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		try(InputStream in = getResource(name)) {
			if(in == null) throw new IllegalArgumentException("The plug-in holds no resource " + name);
			if(replace || !file.exists()) {
				file.getParentFile().mkdirs();
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
