/*
 * On enable, writes the default config if it is absent and binds both commands to executors.
 */
package com.caltavo.titlemessage;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public void onEnable() {
		saveDefaultConfig();
		getCommand("titlemessage").setExecutor(new Commands());
		getCommand("titlemessagereload").setExecutor(new Reload());
	}
}
