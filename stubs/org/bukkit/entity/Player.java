// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, boolean op) {
		super(name, op);
	}

	public String getName() {
		return name;
	}

	/**
	 * Printed as a chat line here, not shown on screen.
	 */
	public void sendTitle(String title, String subtitle) {
		sendMessage("title " + title + " / " + subtitle);
	}
}
