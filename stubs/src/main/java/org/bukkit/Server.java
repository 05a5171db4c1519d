// Stand-in for the Bukkit API's game server, and the start: it enables the plug-in that plugin.yml names and hands it each console line.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final List<World> worlds = new ArrayList<World>();
	private final List<Player> players = new ArrayList<Player>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	public final Set<String> operators = new HashSet<String>();
	public final Console console = new Console();
	private final JavaPlugin plugin;

	public Server(File folder) throws ReflectiveOperationException {
		Bukkit.server = this;
		worlds.add(new World("world"));
		worlds.add(new World("world_nether"));
		YamlConfiguration description = YamlConfiguration.loadConfiguration(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		for(String name : description.getConfigurationSection("commands").getKeys(false)) {
			commands.put(name, new Command(name, description.getString("commands." + name + ".usage")));
		}
		plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.init(new File(folder, "plugins/" + description.getString("name")));
		plugin.onEnable();
	}

	/**
	 * Gives the live list, so removing a player takes them offline; Bukkit's returned online
	 * players can't be changed.
	 */
	public List<Player> getOnlinePlayers() {
		return players;
	}

	public Player join(String name) {
		Player player = new Player(name, worlds.get(0).getSpawnLocation());
		players.add(player);
		return player;
	}

	public void dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		if(words[0].equals("op")) {
			operators.add(words[1].toLowerCase());
			return;
		}
		CommandSender sender = words[0].equals("console") ? console : Bukkit.getPlayerExact(words[0]);
		if(sender == null) sender = join(words[0]);
		Command command = commands.get(words[1].toLowerCase());
		if(command == null) {
			sender.sendMessage("Unknown command: " + words[1]);
		} else if(!plugin.onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length))) {
			sender.sendMessage(command.getUsage().replace("<command>", words[1]));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null; line = in.readLine()) {
			if(line.trim().isEmpty()) continue;
			try {
				server.dispatch(line);
			} catch(RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	public static class Console implements CommandSender {
		public final List<String> messages = new ArrayList<String>();

		@Override
		public String getName() {
			return "console";
		}

		@Override
		public void sendMessage(String message) {
			messages.add(message);
			System.out.println("[console] " + message);
		}
	}
}
