/*
 * Reports the running server's settings to players through the ess command, with no other
 * behaviour beyond logging on enable and disable. onCommand takes one argument as the name of a
 * setting, checks the matching EasyShowSettings.<name> permission, and replies with that single
 * value read from the Server object. Any other input from a player gets the same help list of
 * subcommands. Senders that are not players, and commands not named ess, get no output and a false
 * return.
 */
package me.Calvezo.EasyShowSettings;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyShowSettings extends JavaPlugin{
	@Override
	public void onDisable() {
		this.getLogger().info("EasyShowSettings is now disabled!");
	}
	@Override
	public void onEnable() {
		this.getLogger().info("EasyShowSettings is now enabled!");
	}
	/**
	 * Coloured chat prefix put before every reply; the help header pads it with spaces so it
	 * appears roughly centred.
	 */
	String ess = ChatColor.DARK_AQUA + "[" + ChatColor.AQUA + "EasyShowSettings" + ChatColor.DARK_AQUA + "] ";
	/**
	 * A player sender always gets true. The false return is reached only by a non-player sender or
	 * by a command whose name is not ess.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// getName is the registered command name, not the label typed, so an alias of ess still
		// passes this check; the comparison ignores case.
		if(cmd.getName().equalsIgnoreCase("ess")) {
			// Console and other non-player senders skip the whole block and get no message.
			if(sender instanceof Player) {
				Player p = (Player) sender;
				// Zero arguments, or two or more (for example "/ess motd extra"), show help
				// instead of treating the first argument as a subcommand.
				if (args.length != 1) {
					p.sendMessage("                         " + ess);
					p.sendMessage(ChatColor.DARK_GRAY + " Plugin made by ExampleDev!");
					p.sendMessage(ChatColor.GREEN + " /ess motd");
					p.sendMessage(ChatColor.GREEN + " /ess maxplayers");
					p.sendMessage(ChatColor.GREEN + " /ess version");
					p.sendMessage(ChatColor.GREEN + " /ess bukkitversion");
					p.sendMessage(ChatColor.GREEN + " /ess ip");
					p.sendMessage(ChatColor.GREEN + " /ess port");
					p.sendMessage(ChatColor.GREEN + " /ess allowend");
					p.sendMessage(ChatColor.GREEN + " /ess allownether");
					p.sendMessage(ChatColor.GREEN + " /ess allowflight");
					p.sendMessage(ChatColor.GREEN + " /ess monsterspawnlimit");
					p.sendMessage(ChatColor.GREEN + " /ess animalspawnlimit");
					p.sendMessage(ChatColor.GREEN + " /ess ticksperanimalspawn");
					p.sendMessage(ChatColor.GREEN + " /ess tickspermonsterspawn");
					return true;
				}
				// Each subcommand block returns only when the player holds its permission;
				// otherwise control falls through the remaining checks, which cannot match because
				// every name is distinct, and ends at the help list below. Names match regardless
				// of case, so "/ess MOTD" works.
				if (args[0].equalsIgnoreCase("motd")) {
					if (p.hasPermission("EasyShowSettings.motd")) {
						p.sendMessage(ess + ChatColor.GREEN + "The motd of this server is: " + ChatColor.DARK_GREEN + p.getServer().getMotd() + ChatColor.GREEN + ".");
						return true;
					}
				}
				if (args[0].equalsIgnoreCase("maxplayers")) {
					if (p.hasPermission("EasyShowSettings.maxplayers")) {
						// The int from getMaxPlayers is turned into text by string concatenation,
						// as are the booleans and numbers in the later replies.
						p.sendMessage(ess + ChatColor.GREEN + "The maxplayers of this server is: " + ChatColor.DARK_GREEN + p.getServer().getMaxPlayers() + ChatColor.GREEN + ".");
						return true;
					}
				}
				if (args[0].equalsIgnoreCase("version")) {
					if (p.hasPermission("EasyShowSettings.version")) {
						p.sendMessage(ess + ChatColor.GREEN + "The version of this server is: " + ChatColor.DARK_GREEN + p.getServer().getVersion() + ChatColor.GREEN + ".");
						return true;
					}
				}
				if (args[0].equalsIgnoreCase("bukkitversion")) {
					if (p.hasPermission("EasyShowSettings.bukkitversion")) {
						p.sendMessage(ess + ChatColor.GREEN + "The bukkitversion of this server is: " + ChatColor.DARK_GREEN + p.getServer().getBukkitVersion() + ChatColor.GREEN + ".");
						return true;
					}
				}
				if (args[0].equalsIgnoreCase("ip")) {
					if (p.hasPermission("EasyShowSettings.ip")) {
						p.sendMessage(ess + ChatColor.GREEN + "The ip of this server is: " + ChatColor.DARK_GREEN + p.getServer().getIp() + ChatColor.GREEN + ".");
						return true;
					}
				}
				if (args[0].equalsIgnoreCase("port")) {
					if (p.hasPermission("EasyShowSettings.port")) {
						p.sendMessage(ess + ChatColor.GREEN + "The port of this server is: " + ChatColor.DARK_GREEN + p.getServer().getPort() + ChatColor.GREEN + ".");
						return true;
					}
				}
				if (args[0].equalsIgnoreCase("allowend")) {
					if (p.hasPermission("EasyShowSettings.allowend")) {
						// The allow checks print the boolean as the word true or false.
						p.sendMessage(ess + ChatColor.GREEN + "Allow end is: " + ChatColor.DARK_GREEN + p.getServer().getAllowEnd() + ChatColor.GREEN + ".");
						return true;
					}
				}
				if (args[0].equalsIgnoreCase("allownether")) {
					if (p.hasPermission("EasyShowSettings.allownether")) {
						p.sendMessage(ess + ChatColor.GREEN + "Allow nether is: " + ChatColor.DARK_GREEN + p.getServer().getAllowNether() + ChatColor.GREEN + ".");
						return true;
					}
				}
				if (args[0].equalsIgnoreCase("allowflight")) {
					if (p.hasPermission("EasyShowSettings.allowflight")) {
						p.sendMessage(ess + ChatColor.GREEN + "Allow flight is: " + ChatColor.DARK_GREEN + p.getServer().getAllowFlight() + ChatColor.GREEN + ".");
						return true;
					}
				}
				if (args[0].equalsIgnoreCase("monsterspawnlimit")) {
					if (p.hasPermission("EasyShowSettings.monsterspawnlimit")) {
						p.sendMessage(ess + ChatColor.GREEN + "The monsterspawnlimit on this server is: " + ChatColor.DARK_GREEN + p.getServer().getMonsterSpawnLimit() + ChatColor.GREEN + ".");
						return true;
					}
				}
				if (args[0].equalsIgnoreCase("animalspawnlimit")) {
					if (p.hasPermission("EasyShowSettings.animalspawnlimit")) {
						p.sendMessage(ess + ChatColor.GREEN + "The animalspawnlimit on this server is: " + ChatColor.DARK_GREEN + p.getServer().getAnimalSpawnLimit() + ChatColor.GREEN + ".");
						return true;
					}
				}
				if (args[0].equalsIgnoreCase("ticksperanimalspawn")) {
					if (p.hasPermission("EasyShowSettings.ticksperanimalspawn")) {
						// The subcommand uses the singular "spawn" while the Server getter is
						// getTicksPerAnimalSpawns; renaming one does not affect the other.
						p.sendMessage(ess + ChatColor.GREEN + "The ticksperanimalspawn on this server is: " + ChatColor.DARK_GREEN + p.getServer().getTicksPerAnimalSpawns() + ChatColor.GREEN + ".");
						return true;
					}
				}
				if (args[0].equalsIgnoreCase("tickspermonsterspawn")) {
					if (p.hasPermission("EasyShowSettings.tickspermonsterspawn")) {
						p.sendMessage(ess + ChatColor.GREEN + "The tickspermonsterspawn on this server is: " + ChatColor.DARK_GREEN + p.getServer().getTicksPerMonsterSpawns() + ChatColor.GREEN + ".");
						return true;
					}
				}
				// Unknown subcommands and missing permissions fall back to the help list
				p.sendMessage("                         " + ess);
				// This help text duplicates the list sent for a wrong argument count, so a new
				// subcommand must be added to both lists and given its own permission-checked
				// block above.
				p.sendMessage(ChatColor.DARK_GRAY + " Plugin made by ExampleDev!");
				p.sendMessage(ChatColor.GREEN + " /ess motd");
				p.sendMessage(ChatColor.GREEN + " /ess maxplayers");
				p.sendMessage(ChatColor.GREEN + " /ess version");
				p.sendMessage(ChatColor.GREEN + " /ess bukkitversion");
				p.sendMessage(ChatColor.GREEN + " /ess ip");
				p.sendMessage(ChatColor.GREEN + " /ess port");
				p.sendMessage(ChatColor.GREEN + " /ess allowend");
				p.sendMessage(ChatColor.GREEN + " /ess allownether");
				p.sendMessage(ChatColor.GREEN + " /ess allowflight");
				p.sendMessage(ChatColor.GREEN + " /ess monsterspawnlimit");
				p.sendMessage(ChatColor.GREEN + " /ess animalspawnlimit");
				p.sendMessage(ChatColor.GREEN + " /ess ticksperanimalspawn");
				p.sendMessage(ChatColor.GREEN + " /ess tickspermonsterspawn");
				return true;
			}
		}
		// Reached for non-player senders of ess and for any other command routed to this plugin.
		return false;	
	}
}
