/*
 * Runs the titlemessage command for players: the first argument names an online target and the
 * rest form a message. The message is put into the configured title and subtitle templates, shown
 * to the target as a title, and the sender gets a confirmation. All reply text is read from the
 * plugin config on each call, with & colour codes translated. Senders that are not players get no
 * reply.
 */
package com.caltavo.titlemessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Commands implements CommandExecutor {
	Plugin pl = Main.getPlugin(Main.class);
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("titlemessage")) {
			if (sender.hasPermission("titlemessage.msg")) {
				if (args.length == 0) {
					String config_usage = pl.getConfig().getString("message.usage");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', config_usage));
				} else if (args.length > 0) {
					StringBuilder builder = new StringBuilder();
					// Starts at 1 to skip the target name, and each word gets a trailing space
					// that trim() removes later; for args "Steve hi there" the builder holds "hi
					// there ".
					for (int i = 1; i < args.length; i++) {
						builder.append(args[i]).append(" ");
					}
					Player target = Bukkit.getPlayer(args[0]);
					String config_sending = pl.getConfig().getString("message.sending");
					String config_usage = pl.getConfig().getString("message.usage");
					String config_noplayer = pl.getConfig().getString("message.noplayer");
					// getPlayer returns null when no online player matches the name, so the typed
					// name is echoed back in the noplayer message.
					if (target == null) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', config_noplayer)
								.replace("%target%", args[0]));
						return true;
					} else {
						// A target was found but no message words followed it.
						if (args.length < 2) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', config_usage));
							return true;
						} else if (args.length > 1) {
							String config_title = pl.getConfig().getString("title")
									.replace("%target%", target.getName()).replace("%sender%", p.getName()).replace("%message%", builder.toString().trim());
							String config_subtitle = pl.getConfig().getString("subtitle")
									.replace("%target%", target.getName()).replace("%sender%", p.getName())
									.replace("%message%", builder.toString().trim());
							
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', config_sending)
									.replace("%message%", builder.toString().trim()).replace("%target%", target.getName()));
							
							// Every & is turned into a section sign, including those not followed
							// by a colour code character, which translateAlternateColorCodes would
							// leave alone.
							target.sendTitle(config_title.replace("&", "\u00a7"), config_subtitle.replace("&", "\u00a7"));
						}
						return true;
					}
				}
			} else {
				String config_noperm = pl.getConfig().getString("message.noperm");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config_noperm));
			}
		}
		// Every path returns true, so Bukkit never prints the command's own usage text.
		return true;
	}

}
