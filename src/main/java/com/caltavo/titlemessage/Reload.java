/*
 * Reloads the plugin config when titlemessagereload is run with no arguments by a sender with the
 * reload permission. Otherwise it replies with the noperm or usage message from the config.
 */
package com.caltavo.titlemessage;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class Reload implements CommandExecutor {
	Plugin pl = Main.getPlugin(Main.class);
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("titlemessagereload")) {
			if (args.length == 0) {
				if (sender.hasPermission("titlemessage.reload")) {
					// The confirmation is read and sent before reloadConfig runs, so it uses the
					// text from the config as it was before the reload.
					String config_reload = pl.getConfig().getString("message.reload");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config_reload));
					pl.reloadConfig();
				} else {
					String config_noperm = pl.getConfig().getString("message.noperm");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config_noperm));
				}
			} else {
				String config_usage = pl.getConfig().getString("message.usage");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config_usage));
			}
		}
		// Returns true even when the command name does not match.
		return true;
	}

}
