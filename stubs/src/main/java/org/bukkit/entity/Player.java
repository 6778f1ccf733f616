// Stand-in for the Bukkit API: a player on the server.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	boolean hasPermission(String node);

	Server getServer();
}
