// Stand-in for the Bukkit API: the settings that the plug-in reads from the server.
package org.bukkit;

public interface Server {
	String getMotd();
	int getMaxPlayers();
	String getVersion();
	String getBukkitVersion();
	String getIp();
	int getPort();
	boolean getAllowEnd();
	boolean getAllowNether();
	boolean getAllowFlight();
	int getMonsterSpawnLimit();
	int getAnimalSpawnLimit();
	int getTicksPerAnimalSpawns();
	int getTicksPerMonsterSpawns();
}
