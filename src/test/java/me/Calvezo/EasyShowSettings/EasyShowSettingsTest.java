package me.Calvezo.EasyShowSettings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Properties;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

class EasyShowSettingsTest {
	static final String ENABLED = "[INFO] EasyShowSettings is now enabled!\n";
	static final String DISABLED = "[INFO] EasyShowSettings is now disabled!\n";
	static final String[] SUBCOMMANDS = {"motd", "maxplayers", "version", "bukkitversion", "ip", "port", "allowend", "allownether", "allowflight", "monsterspawnlimit", "animalspawnlimit", "ticksperanimalspawn", "tickspermonsterspawn"};
	static final String[] VALUES = {"Hi all", "7", StandInServer.VERSION, StandInServer.VERSION, "127.0.0.1", "25570", "false", "false", "true", "11", "12", "13", "14"};

	/** Loads the built plug-in into the stand-in server, types the lines, and returns all that was printed. */
	static String type(String node, String... lines) throws Exception {
		Properties settings = new Properties();
		settings.load(new StringReader("motd=Hi all\nmax-players=7\nserver-ip=127.0.0.1\nserver-port=25570\nallow-end=false\nallow-nether=false\nallow-flight=true\n"
				+ "spawn-limits.monsters=11\nspawn-limits.animals=12\nticks-per.animal-spawns=13\nticks-per.monster-spawns=14"));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			StandInServer server = new StandInServer(settings, "Steve", node);
			server.load(new File("target/classes"));
			server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			// Restoring in finally stops a failing load or run from leaving System.out redirected
			// for later tests.
			System.setOut(out);
		}
		return printed.toString();
	}

	static String help() {
		String help = "[Steve]                          " + ChatColor.DARK_AQUA + "[" + ChatColor.AQUA + "EasyShowSettings" + ChatColor.DARK_AQUA + "] \n"
				+ "[Steve] " + ChatColor.DARK_GRAY + " Plugin made by ExampleDev!\n";
		for (String subcommand : SUBCOMMANDS) {
			help += "[Steve] " + ChatColor.GREEN + " /ess " + subcommand + "\n";
		}
		return help;
	}

	@Test
	void enablingAndDisablingLog() throws Exception {
		assertEquals(ENABLED + DISABLED, type(""));
	}

	@Test
	void essWithoutOneArgumentListsAllSubcommands() throws Exception {
		// "/ess" has no argument and "/ess a b" has two, so each one prints the full list once.
		assertEquals(ENABLED + help() + help() + DISABLED, type("", "/ess", "/ess a b"));
	}

	@Test
	void eachSubcommandWithItsNodeAnswersItsSetting() throws Exception {
		for (int i = 0; i < SUBCOMMANDS.length; i++) {
			// The upper-cased subcommand checks that matching ignores case, and the node grants
			// only that one setting.
			String answer = type("EasyShowSettings." + SUBCOMMANDS[i], "/ess " + SUBCOMMANDS[i].toUpperCase());
			assertTrue(answer.contains(ChatColor.DARK_GREEN + VALUES[i] + ChatColor.GREEN + ".\n"), answer);
		}
		// The prefixed label works because load also registers each command under the lower-cased
		// plug-in name plus a colon.
		assertTrue(type("EasyShowSettings.motd", "/easyshowsettings:ess motd").contains(ChatColor.DARK_GREEN + "Hi all"));
	}

	@Test
	void missingNodeOrUnknownSubcommandListsAllSubcommands() throws Exception {
		String[] lines = new String[SUBCOMMANDS.length + 1];
		String expected = ENABLED;
		for (int i = 0; i < lines.length; i++) {
			lines[i] = i < SUBCOMMANDS.length ? "/ess " + SUBCOMMANDS[i] : "/ess weather";
			expected += help();
		}
		assertEquals(expected + DISABLED, type("EasyShowSettings.other", lines));
	}

	@Test
	void consoleGetsTheUsage() throws Exception {
		// A line without a leading slash comes from the console, and the printed usage shows that
		// onCommand returned false, so run sent the declared usage with the label in it.
		assertEquals(ENABLED + "/ess <setting>\n" + DISABLED, type("", "ess motd"));
	}
}
