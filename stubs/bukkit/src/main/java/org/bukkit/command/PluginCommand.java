// Stand-in for the Bukkit API: a command declared in plugin.yml, with its usage and executor.
package org.bukkit.command;

public class PluginCommand extends Command {
	public final String usage;
	public CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
