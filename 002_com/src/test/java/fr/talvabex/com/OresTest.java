package fr.talvabex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;

public class OresTest {
	private final File config = new File("plugins/Ores/config.yml");

	// Starts the stand-in server on this module's classes and plugin.yml, as it starts the plugin jar.
	private static String serve(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer.run("classes", new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	@Before
	public void removeConfig() {
		// Deleting before each test means every run starts with no config. A file that is already
		// missing just makes delete return false.
		config.delete();
	}

	@Test
	public void enablingWritesTheDefaultConfigAndOresShowsItsTexts() throws Exception {
		String out = serve("join Alice\njoin Bob\nmine Bob DIAMOND_ORE 3\nmine Bob LAPIS_ORE 2\nmine Bob STONE 40\nmine Bob REDSTONE_ORE 1\nmine Bob GLOWING_REDSTONE_ORE 4\nmine Alice DIAMOND_ORE 9\nAlice /ores bob\n");
		// The copy must equal the bundled classes/config.yml text exactly.
		assertEquals(new String(Files.readAllBytes(new File("classes/config.yml").toPath()), StandardCharsets.UTF_8), new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
		assertTrue(out, out.startsWith("[Alice] opens chest \"§6Ores\", 27 slots\n  9: EMERALD x1, name \"§a§lEmeraude:§r\", lore [§a§lEmeraude:§r 0]\n"));
		assertTrue(out, out.contains("\n  10: DIAMOND x1, name \"§b§lDiamant:§r\", lore [§b§lDiamant:§r 3]\n"));
		assertTrue(out, out.contains("\n  14: REDSTONE x1, name \"§c§lRedstone:§r\", lore [§c§lRedstone:§r 5]\n"));
		assertTrue(out, out.contains("\n  17: STONE x1, name \"§7§lPierre:§r\", lore [§7§lPierre:§r 40]\n"));
	}

	@Test
	public void anEditedConfigIsKeptAndItsTextsShow() throws Exception {
		String edited = new String(Files.readAllBytes(new File("classes/config.yml").toPath()), StandardCharsets.UTF_8).replace("&6Ores", "&2Mines").replace("&cJoueur hors-ligne", "&4Absent & loin");
		// The data folder may not exist after the delete, so it is created before writing.
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), edited.getBytes(StandardCharsets.UTF_8));
		String out = serve("join Alice\nAlice /ores Alice\nAlice /ores Bob\n");
		// An existing file must survive enabling unchanged.
		assertEquals(edited, new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
		assertTrue(out, out.startsWith("[Alice] opens chest \"§2Mines\", 27 slots\n"));
		// Every & becomes §, even the lone one in "Absent & loin".
		assertTrue(out, out.endsWith("\n[Alice] §4Absent § loin\n"));
	}

	@Test
	public void oresRefusesOfflineTargetsWrongArgumentsAndTheConsole() throws Exception {
		// Bob never joined, so he counts as offline. An empty argument list and a two-word one
		// each give the usage, and the console call adds no line.
		assertEquals("[Alice] §cJoueur hors-ligne\n[Alice] §cUsage: /ores <player>\n[Alice] §cUsage: /ores <player>\n",
				serve("join Alice\nAlice /ores Bob\nAlice /ores\nAlice /ores Alice Bob\n/ores Alice\n"));
	}
}
