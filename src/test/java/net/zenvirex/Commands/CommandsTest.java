/*
 * Tests the plug-in's commands end to end. Each test builds a new server over a temporary folder;
 * enabling the plug-in writes config.yml and database.yml there. Each command line's first word
 * picks the sender, and the test checks the last message that sender received. Expected replies
 * are read back from the config.yml the plug-in wrote, so the tests follow the texts that file
 * holds. Stored state is checked by reloading database.yml from disk, so the tests expect the
 * plug-in to save that file as soon as a command changes it.
 */
package net.zenvirex.Commands;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs the plug-in in the stand-in server, as the start does, and types each command as a console line.
class CommandsTest {
	/**
	 * JUnit gives each test a new empty folder, so config, database and plug-in data never carry
	 * over between tests.
	 */
	@TempDir
	File folder;
	Server server;
	/**
	 * Name lookups ignore case, so later lines reach these players as "alice" or "BOB" too.
	 */
	Player alice;
	Player bob;

	@BeforeEach
	void start() throws Exception {
		// The constructor also points Bukkit at this server, and join places players at the first
		// world's spawn, so players are joined only after it.
		server = new Server(folder);
		alice = server.join("Alice");
		bob = server.join("bob");
	}

	/**
	 * Loads config.yml fresh on each call with no defaults, so a key the written file lacks yields
	 * null.
	 */
	private String config(String key) {
		return YamlConfiguration.loadConfiguration(new File(folder, "plugins/Commands/config.yml")).getString(key);
	}

	/**
	 * Reloaded on each call, so assertions see what the plug-in last saved rather than a copy it
	 * holds in memory.
	 */
	private FileConfiguration database() {
		return YamlConfiguration.loadConfiguration(new File(folder, "plugins/Commands/database.yml"));
	}

	/**
	 * Gives null when nothing was received, instead of throwing an index error.
	 */
	private static String last(List<String> messages) {
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}

	/**
	 * Compares all three block coordinates as one string, so a failure shows them together; a
	 * location at (-3.4, 64, -0.5) reads as "-4 64 -1" because block coordinates floor.
	 */
	private static void assertBlock(int x, int y, int z, Location location) {
		assertEquals(x + " " + y + " " + z, location.getBlockX() + " " + location.getBlockY() + " " + location.getBlockZ());
	}

	@Test
	void enableWritesItsFilesAndDataSurvivesARestart() throws Exception {
		assertTrue(new File(folder, "plugins/Commands/config.yml").isFile());
		assertTrue(new File(folder, "plugins/Commands/database.yml").isFile());
		server.dispatch("Alice sethome");
		server.dispatch("Alice setwarp mine");

		// A second server over the same folder enables the plug-in again, so the home and warp set
		// above must come back from the saved files.
		server = new Server(folder);
		alice = server.join("Alice");
		// Moving Alice to the nether first lets the world check below show that home changed
		// worlds.
		alice.teleport(Bukkit.getWorld("world_nether").getSpawnLocation());
		server.dispatch("Alice warplist");
		assertEquals("Warps (1): mine", last(alice.messages));
		server.dispatch("Alice home");
		assertEquals(config("commands.home.success"), last(alice.messages));
		assertEquals("world", alice.getWorld().getName());
	}

	@Test
	void adminChatReachesOnlyHoldersOfThePermission() {
		// op stores the name lower-cased, so alice gains the permission and bob does not.
		server.dispatch("op alice");
		// The line is split on runs of spaces, so the double space vanishes; the expected text
		// shows the words rejoined, each followed by one space.
		server.dispatch("bob ac hi  all");
		assertEquals(ChatColor.GRAY + "[Admin] bob: hi all ", last(alice.messages));
		assertTrue(bob.messages.isEmpty());
		// With no text the plug-in returns false, and the server sends the usage line.
		server.dispatch("bob ac");
		assertEquals("/ac <text>", last(bob.messages));
	}

	@Test
	void cleanupRemovesOnlyItemsAndPrimedTntInEveryWorld() {
		World nether = Bukkit.getWorld("world_nether");
		// Alice and bob are themselves entities of world, so once the item is removed world keeps
		// exactly those two.
		new Item(alice.getLocation());
		new TNTPrimed(nether.getSpawnLocation());
		Entity other = new Entity(nether.getSpawnLocation());
		server.dispatch("console cleanup");
		assertEquals(config("commands.cleanup.success"), last(server.console.messages));
		assertEquals(2, Bukkit.getWorld("world").getEntities().size());
		assertEquals(1, nether.getEntities().size());
		assertSame(other, nether.getEntities().get(0));
	}

	@Test
	void delwarpRemovesTheWarpOrSaysNotFound() {
		server.dispatch("Alice setwarp mine");
		// Upper-case MINE still deletes the warp saved as mine, and the console may run this
		// command.
		server.dispatch("console delwarp MINE");
		assertEquals(config("commands.delwarp.success"), last(server.console.messages));
		assertFalse(database().contains("warps.mine"));
		server.dispatch("console delwarp mine");
		assertEquals(config("commands.delwarp.not-found"), last(server.console.messages));
	}

	@Test
	void hatSetsOrEmptiesTheHelmet() {
		server.dispatch("Alice hat set Pumpkin");
		assertEquals(config("commands.hat.success.set"), last(alice.messages));
		assertEquals(Material.PUMPKIN, alice.getInventory().getHelmet().getType());
		// air is a known material, yet it is refused like an unknown name.
		server.dispatch("Alice hat set air");
		assertEquals(config("commands.hat.not-found"), last(alice.messages));
		server.dispatch("Alice hat set nothing");
		assertEquals(config("commands.hat.not-found"), last(alice.messages));
		server.dispatch("Alice hat none");
		assertEquals(config("commands.hat.success.removed"), last(alice.messages));
		assertNull(alice.getInventory().getHelmet());
		server.dispatch("Alice hat");
		assertEquals("/hat none or /hat set <material>", last(alice.messages));
	}

	@Test
	void homeReturnsToTheStoredBlockAndPitch() {
		server.dispatch("bob home");
		assertEquals(config("commands.home.no-home"), last(bob.messages));
		// Fractional coordinates and a nonzero pitch show that home stores the block (posx "10"
		// from 10.7) and keeps the pitch.
		alice.teleport(new Location(Bukkit.getWorld("world_nether"), 10.7, 70.2, 3.5, 90F, 30F));
		server.dispatch("Alice sethome");
		assertEquals("10", database().getString("homes.alice.location.posx"));
		// teleport(bob) moves Alice into world, so home must switch her back to the nether.
		alice.teleport(bob);
		server.dispatch("Alice home");
		assertEquals(config("commands.home.success"), last(alice.messages));
		assertEquals("world_nether", alice.getWorld().getName());
		assertBlock(10, 70, 3, alice.getLocation());
		assertEquals(30F, alice.getLocation().getPitch());
	}

	@Test
	void negativeCoordinatesGiveTheBlockThePlayerStandsIn() {
		// Each pair saves a spot and then returns to it from elsewhere; -3.4 and -0.5 floor to -4
		// and -1, where truncation would give -3 and 0.
		String[][] pairs = { { "sethome", "home" }, { "setwarp w", "warp w" }, { "setspawn", "spawn" } };
		for(String[] pair : pairs) {
			alice.teleport(new Location(Bukkit.getWorld("world"), -3.4, 64, -0.5, 0F, 0F));
			server.dispatch("Alice " + pair[0]);
			assertTrue(last(alice.messages).endsWith(" -4, 64, -1."), pair[0]);
			alice.teleport(new Location(Bukkit.getWorld("world"), 20, 80, 20, 0F, 0F));
			server.dispatch("Alice " + pair[1]);
			assertBlock(-4, 64, -1, alice.getLocation());
		}
	}

	@Test
	void memoryReportsThreeFigures() {
		server.dispatch("console memory");
		// Turns the %i, %j and %k placeholders of the template and every run of digits in the
		// reply into #, so only the shape is compared, whatever the figures are.
		assertEquals(config("commands.memory.success").replaceAll("%[ijk]", "#"), last(server.console.messages).replaceAll("\\d+", "#"));
	}

	@Test
	void spawnerSetsTheTypeOfTheSpawnerInSight() {
		World world = Bukkit.getWorld("world");
		// Alice's eyes are at 65.62 and she looks along +z, so the ray passes (0,65,1), (0,65,2)
		// and so on; the plug-in must see through the water at z=2 to find the spawner at z=4.
		world.getBlockAt(0, 65, 2).setType(Material.STATIONARY_WATER);
		world.getBlockAt(0, 65, 4).setType(Material.MOB_SPAWNER);
		server.dispatch("Alice spawner ZOMBIE");
		assertEquals(config("commands.mobspawner.success").replace("%s", "zombie"), last(alice.messages));
		assertEquals(EntityType.ZOMBIE, ((CreatureSpawner) world.getBlockAt(0, 65, 4).getState()).getSpawnedType());
		// painting is an entity type yet is refused, and dragon is no type here at all.
		server.dispatch("Alice spawner painting");
		assertEquals(config("commands.mobspawner.not-found"), last(alice.messages));
		server.dispatch("Alice spawner dragon");
		assertEquals(config("commands.mobspawner.not-found"), last(alice.messages));

		// The ray must pass air to reach z=4 above, so not finding a spawner at z=8 means the
		// plug-in's sight distance stays below 8 blocks.
		world.getBlockAt(0, 65, 4).setType(Material.AIR);
		world.getBlockAt(0, 65, 8).setType(Material.MOB_SPAWNER);
		server.dispatch("Alice spawner pig");
		assertEquals(config("commands.mobspawner.no-spawner"), last(alice.messages));
		// Glass at z=3 stops the ray, so the spawner behind it is hidden.
		world.getBlockAt(0, 65, 3).setType(Material.GLASS);
		world.getBlockAt(0, 65, 4).setType(Material.MOB_SPAWNER);
		server.dispatch("Alice spawner pig");
		assertEquals(config("commands.mobspawner.no-spawner"), last(alice.messages));
	}

	@Test
	void setspawnMovesTheSpawnOfThePlayersWorldOnly() {
		World nether = Bukkit.getWorld("world_nether");
		alice.teleport(new Location(nether, 5.5, 70, 6.5, 0F, 0F));
		server.dispatch("Alice setspawn");
		// 5.5 and 6.5 floor to 5 and 6 in the placeholders.
		assertEquals(config("commands.setspawn.success").replace("%i", "5").replace("%j", "70").replace("%k", "6"), last(alice.messages));
		assertBlock(5, 70, 6, nether.getSpawnLocation());
		// world's own spawn keeps its default of 0 64 0.
		assertBlock(0, 64, 0, Bukkit.getWorld("world").getSpawnLocation());
		alice.teleport(new Location(nether, 40, 90, 40, 0F, 0F));
		server.dispatch("Alice spawn");
		assertEquals(config("commands.spawn.success"), last(alice.messages));
		assertBlock(5, 70, 6, alice.getLocation());
	}

	@Test
	void setwarpAndWarpCheckTheirNames() {
		alice.teleport(new Location(Bukkit.getWorld("world_nether"), 7, 70, 7, 0F, 0F));
		// Mine is saved as mine, so the next line finds that name taken.
		server.dispatch("Alice setwarp Mine");
		assertEquals("world_nether", database().getString("warps.mine.location.world"));
		server.dispatch("Alice setwarp mine");
		assertEquals(config("commands.setwarp.already-created"), last(alice.messages));
		// Paths split on dots, so a.b would become nested keys; it is refused and no warps.a
		// section appears.
		server.dispatch("Alice setwarp a.b");
		assertEquals(config("commands.setwarp.illegal"), last(alice.messages));
		assertFalse(database().contains("warps.a"));
		// bob can use a warp Alice saved, with the name matched regardless of case.
		server.dispatch("bob warp MINE");
		assertEquals(config("commands.warp.success").replace("%s", "mine"), last(bob.messages));
		assertBlock(7, 70, 7, bob.getLocation());
		server.dispatch("bob warp cave");
		assertEquals(config("commands.warp.not-found"), last(bob.messages));
	}

	@Test
	void warplistCountsAndNamesTheWarps() {
		server.dispatch("Alice warplist");
		// With no warps the prefix is still sent, followed by nothing.
		assertEquals("Warps (0): ", last(alice.messages));
		server.dispatch("Alice setwarp a");
		server.dispatch("Alice setwarp b");
		server.dispatch("Alice warplist");
		// Names come in the order they were saved, because the sections keep insertion order.
		assertEquals("Warps (2): a, b", last(alice.messages));
	}

	@Test
	void tpacceptMovesTheRequesterToTheAcceptingPlayer() {
		// Alice moves to the nether first, so bob's arrival there shows that he went to her.
		server.dispatch("Alice world world_nether");
		server.dispatch("bob tprequest alice");
		assertEquals(config("commands.tprequest.display.outgoing").replace("%s", "Alice"), last(bob.messages));
		assertEquals(ChatColor.GRAY + config("commands.tprequest.display.incoming").replace("%s", "bob"), last(alice.messages));
		server.dispatch("Alice tpaccept");
		assertEquals(config("commands.tpaccept.display.outgoing"), last(alice.messages));
		assertEquals(config("commands.tpaccept.display.incoming"), last(bob.messages));
		assertEquals("world_nether", bob.getWorld().getName());
		// Accepting uses the request up.
		server.dispatch("Alice tpaccept");
		assertEquals(config("commands.tpaccept.no-request"), last(alice.messages));
	}

	@Test
	void teleportRequestsRefuseSelfOfflineAndMissingRequests() {
		server.dispatch("bob tprequest bob");
		assertEquals(config("commands.tprequest.same-target"), last(bob.messages));
		server.dispatch("bob tprequest carol");
		assertEquals(config("commands.tprequest.not-found"), last(bob.messages));
		server.dispatch("bob tpaccept");
		assertEquals(config("commands.tpaccept.no-request"), last(bob.messages));
		server.dispatch("bob tprequest Alice");
		// Removing bob from the online list leaves his request standing while its sender is
		// offline.
		server.getOnlinePlayers().remove(bob);
		server.dispatch("Alice tpaccept");
		assertEquals(config("commands.tpaccept.not-found"), last(alice.messages));
	}

	@Test
	void invseeOpensTheTargetsInventory() {
		// BOB finds bob because the lookup ignores case, and the same inventory object must be
		// opened.
		server.dispatch("Alice invsee BOB");
		assertSame(bob.getInventory(), alice.getOpenInventory());
		server.dispatch("Alice invsee carol");
		assertEquals(config("commands.seeinv.not-found"), last(alice.messages));
	}

	@Test
	void worldGoesToThatWorldsSpawn() {
		server.dispatch("Alice world world_nether");
		assertEquals(config("commands.world.success").replace("%s", "world_nether"), last(alice.messages));
		assertSame(Bukkit.getWorld("world_nether").getSpawnLocation(), alice.getLocation());
		// Only world and world_nether exist, so end is not found.
		server.dispatch("Alice world end");
		assertEquals(config("commands.world.not-found"), last(alice.messages));
	}

	@Test
	void consoleIsRefusedPlayerCommandsAndWrongShapesGetTheUsage() {
		// sethome needs a player's position, so the console gets the no-console text.
		server.dispatch("console sethome");
		assertEquals(config("no-console"), last(server.console.messages));
		// An extra argument makes memory return false, so the usage line is sent.
		server.dispatch("console memory now");
		assertEquals("/memory", last(server.console.messages));
	}
}
