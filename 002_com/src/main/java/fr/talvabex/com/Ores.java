/*
 * Registers the "ores" command handler at startup after writing the default config file.
 */
package fr.talvabex.com;

import fr.talvabex.com.commands.OresCmd;

import org.bukkit.plugin.java.JavaPlugin;

public class Ores extends JavaPlugin {
	public void onEnable() {
		saveDefaultConfig();
		getCommand("ores").setExecutor(new OresCmd(this));
	}

	
	public void onDisable() {
		
	}
}
