// Stand-in for the Bukkit API: the materials that the plugins name.
package org.bukkit;

public enum Material {
	STONE, EMERALD, EMERALD_ORE, DIAMOND, DIAMOND_ORE, GOLD_INGOT, GOLD_ORE, IRON_INGOT, IRON_ORE,
	COAL, COAL_ORE, REDSTONE, REDSTONE_ORE, GLOWING_REDSTONE_ORE, INK_SACK, LAPIS_ORE
}
