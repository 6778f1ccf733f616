// Stand-in for a Bukkit server: loads one plug-in through its plugin.yml, enables it, hands it the
// commands that one player and the console type on standard input, and disables it at "stop".
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	public static final String VERSION = "1.0-stand-in";

	private final Properties settings;
	private final Set<String> nodes = new HashSet<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final CommandSender console = System.out::println;
	private final Player player;
	private JavaPlugin plugin;

	public StandInServer(Properties settings, String name, String... nodes) {
		this.settings = settings;
		for (String node : nodes) {
			this.nodes.add(node.toLowerCase());
		}
		player = new Player() {
			@Override
			public void sendMessage(String message) {
				System.out.println("[" + name + "] " + message);
			}

			@Override
			public boolean hasPermission(String node) {
				return StandInServer.this.nodes.contains(node.toLowerCase());
			}

			@Override
			public Server getServer() {
				return StandInServer.this;
			}
		};
	}

	/** Arguments: the plug-in jar, the player's name, then the permission nodes that player holds. */
	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		File file = new File("server.properties");
		if (file.exists()) {
			try (Reader reader = new FileReader(file)) {
				settings.load(reader);
			}
		}
		StandInServer server = new StandInServer(settings, args[1], Arrays.copyOfRange(args, 2, args.length));
		server.load(new File(args[0]));
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	@SuppressWarnings("unchecked")
	public void load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		String prefix = String.valueOf(description.get("name")).toLowerCase() + ":";
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			Command command = new Command(entry.getKey(), (String) entry.getValue().getOrDefault("usage", "/<command>"));
			commands.put(entry.getKey(), command);
			commands.put(prefix + entry.getKey(), command);
		}
	}

	/** A line that starts with "/" is typed by the player, any other by the console. */
	public void run(BufferedReader input) throws Exception {
		for (String line = input.readLine(); line != null && !line.equals("stop"); line = input.readLine()) {
			CommandSender sender = line.startsWith("/") ? player : console;
			String[] words = line.substring(sender == player ? 1 : 0).split(" ");
			String label = words[0].toLowerCase();
			Command command = commands.get(label);
			if (command == null) {
				sender.sendMessage("Unknown command \"" + label + "\".");
			} else if (!plugin.onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(command.getUsage().replace("<command>", label));
			}
		}
		plugin.onDisable();
	}

	@Override
	public String getMotd() {
		return settings.getProperty("motd", "A Minecraft Server");
	}

	@Override
	public int getMaxPlayers() {
		return number("max-players", "20");
	}

	@Override
	public String getVersion() {
		return VERSION;
	}

	@Override
	public String getBukkitVersion() {
		// Returns the same fixed string as getVersion, whereas a real Bukkit server returns
		// different strings for the server version and the Bukkit API version.
		return VERSION;
	}

	@Override
	public String getIp() {
		return settings.getProperty("server-ip", "");
	}

	@Override
	public int getPort() {
		return number("server-port", "25565");
	}

	@Override
	public boolean getAllowEnd() {
		return Boolean.parseBoolean(settings.getProperty("allow-end", "true"));
	}

	@Override
	public boolean getAllowNether() {
		return Boolean.parseBoolean(settings.getProperty("allow-nether", "true"));
	}

	@Override
	public boolean getAllowFlight() {
		return Boolean.parseBoolean(settings.getProperty("allow-flight", "false"));
	}

	@Override
	public int getMonsterSpawnLimit() {
		// Spawn limits and ticks-per values are read here from the same properties as the other
		// settings, under dotted keys, while a real Bukkit server reads them from its bukkit.yml.
		return number("spawn-limits.monsters", "70");
	}

	@Override
	public int getAnimalSpawnLimit() {
		return number("spawn-limits.animals", "10");
	}

	@Override
	public int getTicksPerAnimalSpawns() {
		return number("ticks-per.animal-spawns", "400");
	}

	@Override
	public int getTicksPerMonsterSpawns() {
		return number("ticks-per.monster-spawns", "1");
	}

	private int number(String key, String usual) {
		return Integer.parseInt(settings.getProperty(key, usual));
	}
}
