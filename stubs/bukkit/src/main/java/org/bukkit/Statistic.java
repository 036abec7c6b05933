// Stand-in for the Bukkit API: the statistics that the plugins read.
package org.bukkit;

public enum Statistic {
	MINE_BLOCK
}
