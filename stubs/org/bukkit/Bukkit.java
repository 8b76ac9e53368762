// Stand-in for Bukkit and the Minecraft server.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static final Map<String, Player> players = new HashMap<>();

	/**
	 * This stub matches only the exact name, ignoring case, while Bukkit also accepts a unique
	 * prefix of an online name.
	 */
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			if (words[0].equals("join")) {
				players.put(words[1].toLowerCase(), new Player(words[1], words.length > 2 && words[2].equals("op")));
			} else {
				CommandSender sender = words[0].equals("console") ? new CommandSender("console", true) : getPlayer(words[0]);
				plugin.getCommand(words[1]).execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
