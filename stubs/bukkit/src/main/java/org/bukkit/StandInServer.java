// Stand-in for a Minecraft server: loads one plugin, then runs the lines typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public static void main(String[] args) throws Exception {
		run(args[0], System.in, new PrintStream(System.out, true, "UTF-8"));
	}

	/**
	 * Lines: "join NAME", "mine NAME MATERIAL COUNT", "NAME /command ARGS" (a player types it),
	 * "/command ARGS" (the console types it), "stop".
	 */
	public static void run(String pluginJar, InputStream input, PrintStream out) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(pluginJar).toURI().toURL() }, StandInServer.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, PluginCommand> commands = new HashMap<>();
		@SuppressWarnings("unchecked")
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		for (Map.Entry<String, Map<String, String>> command : declared.entrySet()) {
			commands.put(command.getKey(), new PluginCommand(command.getValue().get("usage")));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		plugin.commands = commands;
		Bukkit.players.clear();
		plugin.onEnable();

		CommandSender console = new CommandSender("CONSOLE", out);
		BufferedReader in = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].equals("join") && words.length == 2) {
					Bukkit.players.put(words[1].toLowerCase(), new Player(words[1], out));
				} else if (words[0].equals("mine") && words.length == 4) {
					Bukkit.getPlayer(words[1]).incrementStatistic(Statistic.MINE_BLOCK, Material.valueOf(words[2]), Integer.parseInt(words[3]));
				} else if (words[0].startsWith("/")) {
					dispatch(console, words, commands);
				} else if (words.length > 1 && words[1].startsWith("/") && Bukkit.getPlayer(words[0]) != null) {
					dispatch(Bukkit.getPlayer(words[0]), Arrays.copyOfRange(words, 1, words.length), commands);
				} else if (!words[0].isEmpty()) {
					out.println("Unknown line: " + line);
				}
			} catch (RuntimeException e) {
				out.println("Error in line \"" + line + "\": " + e);
			}
		}
		plugin.onDisable();
	}

	private static void dispatch(CommandSender sender, String[] words, Map<String, PluginCommand> commands) {
		String label = words[0].substring(1);
		// The label is looked up exactly as typed, so "/ORES" finds nothing here, whereas Bukkit
		// lowercases the label before looking up the command.
		PluginCommand command = commands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command: /" + label);
		} else if (!command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.usage.replace("<command>", label));
		}
	}
}
