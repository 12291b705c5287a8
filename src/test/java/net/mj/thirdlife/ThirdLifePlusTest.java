/*
 * Drives a MinecraftServer with console lines and checks what gets printed. Each line goes to
 * server.run while System.out is redirected into a buffer, and the text printed by the last line
 * must contain the expected fragment. The parameterized rows cover setting, adding, taking and
 * resetting lives, item use, respawn and relog, and error messages. Two further tests check
 * resetlives on a spectator and the bytes sent to a player's client.
 */
package net.mj.thirdlife;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.ModList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ThirdLifePlusTest {
	/**
	 * JUnit makes a new test instance for each test method and each parameterized row, so every
	 * case starts with a fresh server.
	 */
	private final MinecraftServer server = new MinecraftServer();

	@BeforeAll
	static void load() throws Exception {
		ModList.load();
	}

	// What the last console line printed.
	private String run(String... lines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out));
		for (String line : lines) {
			// The buffer is cleared before each command, so only the final command's output is
			// returned; earlier commands just set up state.
			out.reset();
			server.run(line);
		}
		System.setOut(console);
		return out.toString();
	}

	/**
	 * Each row splits on '|' into commands and expected text. Because the check is containment, a
	 * row can test just a prefix such as "Steve: {Lives=0.0".
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"Admin setlives Steve 2; Admin addlives Steve 2 | Steve: {Lives=3.0, golden_lives=1.0",
			"Admin setlives Steve 1; Admin takelives Steve 2 | Steve: {Lives=0.0",
			"Admin setlives Steve 5 | Steve: {Lives=3.0, golden_lives=2.0",
			"Alex use; Admin setlives Alex 2; Admin resetlives Alex | Alex: {Lives=3.0, golden_lives=0.0, temporary_heart=false}, SURVIVAL, team green",
			"Steve use | Steve: {Lives=3.0, golden_lives=0.0, temporary_heart=true}, SURVIVAL, team null, effects [third_life_plus:temporary_life_effect]",
			"Admin takelives Steve 1; Steve respawn; Steve relog | Steve: {Lives=2.0",
			"Admin setlives Steve 6; Steve use; Admin setlives Steve 3 | Steve: {Lives=3.0, golden_lives=0.0, temporary_heart=true}, SURVIVAL, team null, effects []",
			"Admin setlives Steve 4; Admin takelives Steve 1 | [Admin] target(s) have golden lives",
			"Admin setlives Steve 0; Admin takelives Steve 1 | [Admin] target(s) doesn't have enough lives.",
			"Admin setlives Steve 4; Admin addlives Steve 1 | [Admin] target(s) have golden lives",
			"Admin resetlives Steve | [Admin] Target is already normal!",
			"Steve setlives Alex 1 | [Steve] Unknown or incomplete command",
			"Admin addlives Steve 3 | [Admin] Double must be from 1.0 to 2.0, found 3.0",
			"Steve use; Steve use | [Steve] You already have a temporary heart!",
	})
	void console(String lines, String expected) {
		// Commands are separated by "; ", so a command must not itself contain that sequence.
		String output = run(lines.split("; "));
		assertTrue(output.contains(expected), output);
	}

	@Test
	void resetlivesPutsAnOpSpectatorInCreative() {
		// Index 0 of the world's players is expected to be Admin, the player that the commands
		// below target.
		server.world.players.get(0).func_71033_a(GameType.SPECTATOR);
		assertTrue(run("Admin setlives Admin 2", "Admin resetlives Admin").contains("Admin: {Lives=3.0, golden_lives=0.0, temporary_heart=false}, CREATIVE, team green"));
	}

	@Test
	void livesAreSentToThePlayersClient() {
		run("Admin takelives Steve 1");
		// Decodes the first packet in Steve's received list with the message constructor. Starting
		// from the default Lives of 3, takelives 1 should leave 2.
		assertTrue(new ThirdLifePlusModVariables.PlayerVariables(server.world.players.get(1).received.get(0)).Lives == 2);
	}
}
