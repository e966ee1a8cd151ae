/*
 * Drives the advent calendar mod through Game: each test types /advent, presses door buttons by
 * label and checks the chat, inventory and screen lines printed to standard output. freshStart
 * empties config and world/data and routes System.out into out before each test. printed() drains
 * that buffer, so each check sees only output since the last drain. A restart is played by saving
 * the world and building a new Game.
 */
package pwk.adventcalender;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import host.Game;
import io.netty.buffer.Unpooled;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2168;
import net.minecraft.class_2540;
import net.minecraft.class_4185;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Plays the stand-in game in target/run, each test with no config and no saved data at first.
class AdventCalenderTest {
	private static final Path CONFIG = Path.of("config", "adventcalender.yml");
	/**
	 * Prefix of each chat line the mod sends; the § pairs are Minecraft formatting codes.
	 */
	private static final String CHAT = "[Chat] §8[§b§lAdventCalender§8] ";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void freshStart() {
		for (String dir : List.of("config", "world/data")) {
			// listFiles gives null for a folder that does not exist yet, and File.delete fails on
			// folders that still hold files.
			File[] files = new File(dir).listFiles();
			if (files != null) for (File file : files) file.delete();
		}
		System.setOut(new PrintStream(out, true, UTF_8));
	}

	// A client just started knows no opened doors.
	private static Game start() throws Exception {
		// The opened-door set is static, so without this reset, doors from an earlier test or from
		// before a restart would carry over.
		AdventScreen.setOpenedDoors(Set.of());
		return new Game();
	}

	// What the game printed since the last call.
	private String printed() {
		String printed = out.toString(UTF_8);
		out.reset();
		return printed;
	}

	@Test
	void adventOpensTheCalendarForAPlayerOnly() throws Exception {
		Game game = start();
		// Run by the console, with no player, the command returns 0 and opens no screen.
		assertEquals(0, game.dispatcher.execute("advent", new class_2168(null)));
		assertNull(game.client.field_1755);
		assertEquals(1, game.command("/advent"));
		// Exactly buttons 1 to 24 are expected; sorting makes their order on screen irrelevant.
		assertEquals(IntStream.rangeClosed(1, 24).boxed().toList(), game.client.field_1755.method_25396().stream()
				.map(button -> Integer.valueOf(((class_4185) button).method_25369().getString())).sorted().toList());
	}

	@Test
	void openingADoorGivesItsItemsAndDisablesIt() throws Exception {
		Game game = start();
		game.command("/advent");
		game.click("3");
		String printed = printed();
		// The check is contains, not equals, since the screen's and server's log lines print
		// around these.
		assertTrue(printed.contains(CHAT + "§3Du hast Türchen §b§l3 §3geöffnet!\n[Inventory] +3 Gold Ingot\n"
				+ CHAT + "§eDu hast §6§l3 Gold Ingot §eerhalten!\n[Inventory] +2 Apple\n"), printed);
		assertNull(game.client.field_1755);
		game.command("/advent");
		printed();
		game.click("3");
		// The button is inactive now, so press() skips it and nothing prints.
		assertEquals("", printed());
		// With no free slot, method_7394 refuses the stack and it drops instead.
		game.player.method_31548().free = 0; // a full inventory
		game.click("4");
		assertTrue(printed().contains("[Dropped] +32 Torch"));
	}

	@Test
	void aDoorOpensOncePerPlayerAcrossARestart() throws Exception {
		Game game = start();
		game.command("/advent");
		game.click("3");
		game.save();
		// start() clears the client's doors, so only the saved server state can refuse door 3.
		game = start();
		game.command("/advent");
		printed();
		game.click("3");
		assertEquals("Türchen 3 geöffnet!\n[Server] Packet empfangen für Türchen: 3 von Spieler Player\n"
				+ CHAT + "§cYou already opened this door!\n", printed());
	}

	@Test
	void theDefaultConfigIsCopiedWhenMissing() throws Exception {
		start();
		assertArrayEquals(getClass().getResourceAsStream("/adventcalender.yml").readAllBytes(), Files.readAllBytes(CONFIG));
	}

	@Test
	void badDoorsAndEntriesGiveNothingButTheModsOwnAnswers() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, "door1: {items: [minecraft:no_such_item, minecraft:diamond:many, diamond]}");
		Game game = start();
		// Each twice: a door taken once would answer "already opened" next.
		for (int door : new int[] {0, 25, 0, 25}) {
			class_2540 buf = new class_2540(Unpooled.buffer());
			buf.writeInt(door);
			ClientPlayNetworking.send(AdventNetworking.OPEN_ADVENT_SCREEN, buf);
		}
		game.command("/advent");
		game.click("2"); // no entry in the config
		game.command("/advent");
		game.click("1");
		String printed = printed();
		assertFalse(printed.contains("[Inventory]"), printed);
		// Only chat lines are compared, so doors 0, 25 and 2 must send none.
		assertEquals(List.of(CHAT + "§3Du hast Türchen §b§l1 §3geöffnet!", CHAT + "§cFolgende Items konnten nicht gefunden werden: minecraft:no_such_item",
				CHAT + "§cEs gab einen Fehler: minecraft:diamond:many"), printed.lines().filter(line -> line.startsWith("[Chat]")).toList());
	}
}
