// Stand-in for the Bukkit API: a player, with the blocks it has mined.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	private final Map<Material, Integer> mined = new EnumMap<>(Material.class);

	public Player(String name, PrintStream out) {
		super(name, out);
	}

	public boolean isOnline() {
		return Bukkit.getPlayer(name) == this;
	}

	public int getStatistic(Statistic statistic, Material material) {
		// The statistic is ignored here, unlike Bukkit, which keeps each statistic's counts apart.
		return mined.getOrDefault(material, 0);
	}

	public void incrementStatistic(Statistic statistic, Material material, int amount) {
		mined.merge(material, amount, Integer::sum);
	}

	public void openInventory(Inventory inventory) {
		out.println("[" + name + "] opens " + inventory);
	}
}
