/*
 * Bukkit plugin entry point that registers command handlers in a map keyed by name when enabled,
 * then routes each incoming command to its handler, turning away console senders unless the
 * handler allows them. It also manages a YAML data file in the plugin's data folder, which is
 * loaded on first access and written back on request, with the bundled copy's values as defaults.
 * Handlers receive this plugin instance, so they can reach the data file and the shared tpRequests
 * map.
 */
package net.zenvirex.Commands;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * Keyed by each handler's getName(); a later handler with the same name replaces an earlier
     * one.
     */
    private final Map<String, ICommand> commands = new HashMap<>();
    private FileConfiguration newDatabase = null;
    private File databaseFile = null;
    public final Map<String, String> tpRequests = new HashMap<>();    
    
    @Override
    public void onEnable() {
        addCommand(new CommandAdminChat());
        addCommand(new CommandCleanUp());
        addCommand(new CommandDelWarp());
        addCommand(new CommandHat());
        addCommand(new CommandHome());
        addCommand(new CommandMemory());
        addCommand(new CommandMobSpawner());
        addCommand(new CommandSetHome());
        addCommand(new CommandSetSpawn());
        addCommand(new CommandSetWarp());
        addCommand(new CommandSpawn());
        addCommand(new CommandTPAccept());
        addCommand(new CommandTPRequest());
        addCommand(new CommandViewInventory());
        addCommand(new CommandWarp());
        addCommand(new CommandWarpList());
        addCommand(new CommandWorld());
        saveDefaultConfig();
        // Copies the bundled database.yml out only when no file exists yet, so saved data is kept
        // across restarts.
        saveDefaultDatabase();
    }
    
    public void addCommand(ICommand cmd) {
        commands.put(cmd.getName(), cmd);
    }
    
    /**
     * Loads on first call, so callers get a loaded configuration without calling reloadDatabase
     * themselves.
     */
    public FileConfiguration getData() {
        if (newDatabase == null) {
            reloadDatabase();
        }
        return this.newDatabase;
    }
    
    public void reloadDatabase() {
        if (databaseFile == null) {
            databaseFile = new File(getDataFolder(), "database.yml");
        }
        newDatabase = YamlConfiguration.loadConfiguration(databaseFile);
        
        InputStream defaultStream = getResource("database.yml");
        if (defaultStream != null) {
            YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defaultStream);
            // Keys missing from the file on disk then read their values from the bundled copy.
            newDatabase.setDefaults(defConfig);
        }
    }
    
    public void saveDatabase() {
        // Saving is skipped if the data was never loaded.
        if ((newDatabase == null) || (databaseFile == null)) {
            return;
        }
        try {
            getData().save(databaseFile);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    
    public void saveDefaultDatabase() {
        saveResource("database.yml", false);
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Looks up by the command's registered name, so an alias typed as commandLabel still
        // reaches the same handler.
        ICommand command = commands.get(cmd.getName());
        if (!(sender instanceof Player) && !command.canConsoleUseIt()) {
            sender.sendMessage(getConfig().getString("no-console"));
            return true;
        }
        return command.processCommand(sender, cmd, commandLabel, args, this);
    }
    
}
