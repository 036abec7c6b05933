/*
 * Plugin entry point; on enable it binds the ores command to an OresCmd executor, and disable does
 * nothing.
 */
package fr.talvabex.com;

import fr.talvabex.com.commands.OresCmd;

import org.bukkit.plugin.java.JavaPlugin;

public class Ores extends JavaPlugin {

	@Override
	public void onEnable() {
		RegisterCommands();
	}
	
	@Override
	public void onDisable() {
		
	}
	
	private void RegisterCommands() {
		getCommand("ores").setExecutor(new OresCmd());
	}
	
}
