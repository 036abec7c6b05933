package fr.talvabex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.StandInServer;
import org.junit.Test;

public class OresTest {

	// Starts the stand-in server on this module's classes and plugin.yml, as it starts the plugin jar.
	private static String serve(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// UTF-8 on both the input bytes and the printed stream keeps the § signs intact in the
		// returned text.
		StandInServer.run("classes", new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	@Test
	public void oresOpensTheTargetsCountsForTheSender() throws Exception {
		String out = serve("join Alice\njoin Bob\nmine Bob DIAMOND_ORE 3\nmine Bob LAPIS_ORE 2\nmine Bob STONE 40\nmine Bob REDSTONE_ORE 1\nmine Bob GLOWING_REDSTONE_ORE 4\nmine Alice DIAMOND_ORE 9\nAlice /ores bob\n");
		// Bob is typed as "bob" and still found. Emerald shows 0 because nothing of it was mined,
		// and Alice's own nine diamonds stay out of the counts.
		assertTrue(out, out.startsWith("[Alice] opens chest \"§6Ores\", 27 slots\n  9: EMERALD x1, name \"§a§lEmeraude:§r\", lore [§a§lEmeraude:§r 0]\n"));
		assertTrue(out, out.contains("\n  10: DIAMOND x1, name \"§b§lDiamant:§r\", lore [§b§lDiamant:§r 3]\n"));
		assertTrue(out, out.contains("\n  15: INK_SACK:4 x1, name \"§9§lLapis:§r\", lore [§9§lLapis:§r 2]\n"));
		// Redstone 5 is Bob's 1 REDSTONE_ORE plus his 4 GLOWING_REDSTONE_ORE, shown together in
		// one slot.
		assertTrue(out, out.contains("\n  14: REDSTONE x1, name \"§c§lRedstone:§r\", lore [§c§lRedstone:§r 5]\n"));
		assertTrue(out, out.contains("\n  17: STONE x1, name \"§7§lPierre:§r\", lore [§7§lPierre:§r 40]\n"));
		// Only Alice, the sender, sees the chest and any message.
		assertFalse(out, out.contains("[Bob]"));
	}

	@Test
	public void oresRefusesOfflineTargetsWrongArgumentsAndTheConsole() throws Exception {
		// Bob never joined, so he counts as offline. No argument and two arguments each get the
		// usage, and the console's call prints nothing at all.
		assertEquals("[Alice] §cJoueur hors-ligne\n[Alice] §cUsage: /ores <pseudo>\n[Alice] §cUsage: /ores <pseudo>\n",
				serve("join Alice\nAlice /ores Bob\nAlice /ores\nAlice /ores Alice Bob\n/ores Alice\n"));
	}
}
