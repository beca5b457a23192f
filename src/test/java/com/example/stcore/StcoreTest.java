/*
 * Drives the mod through the console host in MinecraftServer: each test feeds comma-separated
 * lines to its own server and searches the printed transcript. loadMod runs the mod initializer
 * once per class, and after each test every printed message, tooltip or announcement key must
 * exist in the English lang file.
 */
package com.example.stcore;

import static org.junit.jupiter.api.Assertions.*;

import dev.doctor4t.wathe.api.WatheRoles;
import java.io.*;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

class StcoreTest {
	/** ben, the one non-killer, is the Cultist: he sacrifices ana; cal, dead before, rises as the Idol. */
	static final String IDOL = "join ana,join ben,join cal,start ana cal,kill cal,use ben stcore:ritual_dagger ana,";
	/**
	 * JUnit makes a new instance per test, so each test gets a fresh buffer and server, while
	 * within a test the buffer keeps every earlier call's output.
	 */
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final MinecraftServer server = new MinecraftServer();

	@BeforeAll
	static void loadMod() throws Exception {
		MinecraftServer.loadMod();
	}

	String play(String lines) {
		System.setOut(new PrintStream(out, true));
		// String.split drops trailing empty strings, so the final comma in IDOL adds no blank
		// line.
		for (String line : lines.split(",")) server.run(line);
		// Returns the whole transcript, not just this call's part, which is why
		// idolLastAliveWinsOnce slices by size.
		return out.toString();
	}

	void shows(String... texts) {
		for (String text : texts) assertTrue(out.toString().contains(text), text);
	}

	@AfterEach
	void everyKeyShownHasEnglishText() throws IOException {
		String lang = new String(getClass().getResourceAsStream("/assets/stcore/lang/en_us.json").readAllBytes());
		// Splitting on runs of characters other than a-z, underscore and dot leaves key-like
		// tokens; each one starting with message., tooltip. or announcement. must appear quoted
		// somewhere in the lang file, a substring test rather than a JSON parse.
		for (String key : out.toString().split("[^a-z_.]+")) if (key.matches("(message|tooltip|announcement)\\..+")) assertTrue(lang.contains('"' + key + '"'), key);
	}

	@Test
	void load() {
		assertTrue(WatheRoles.ROLES.containsAll(List.of(CultRoles.CULTIST, CultRoles.IDOL)));
	}

	@Test
	void cultistIsTheOneEligiblePlayerOrNobody() {
		// First start: ana is the only killer and ben, the only other player, becomes Cultist; the
		// second start makes ben a killer too, so nobody is eligible and he lists as wathe:killer.
		play("join ana,join ben,start ana,list,start ana ben,list");
		shows("[ben] packet: AnnounceWelcomePayload[role=0, killers=1, crew=1]", "[ben] received stcore:ritual_dagger", "[list] ben stcore:cultist", "[list] ben wathe:killer");
	}

	@Test
	void deathsAreKeptInOrderAndClearedOnStartAndStop() {
		play("join ana,join ben,join cal,join dee,start ana cal dee,kill dee,kill cal");
		assertEquals(server.player("cal"), DeathTracker.latestRevivable(server.world));
		play("start ana cal dee");
		assertNull(DeathTracker.latestRevivable(server.world));
		play("kill ben");
		assertEquals(server.player("ben"), DeathTracker.latestRevivable(server.world));
		play("stop");
		assertNull(DeathTracker.latestRevivable(server.world));
	}

	@Test
	void ritual() {
		play(IDOL + "list");
		shows("ana killed by ben (stcore:cult_sacrifice)", "removed body of cal", "[voice] reset", "[cal] packet: AnnounceWelcomePayload[role=1",
				"[ben] message: message.stcore.ritual_complete", "[sound]", "[broadcast] message.stcore.idol_risen", "[list] ana wathe:killer field_9219",
				"[list] cal stcore:idol field_9216 health 20.0 food 20 at class_243[x=0.0, y=1.0, z=0.0] [stcore:door_sealer, stcore:blackout_totem]");
	}

	@Test
	void ritualRefusals() {
		assertFalse(play("join ana,join ben,join cal,op cal,cmd cal stcore givedagger,use cal stcore:ritual_dagger ana").contains("message"));
		// cal is a killer, so not_cultist; ben on ana before anyone died gives no_soul; after cal
		// dies, hits on ben himself and on cal must change nothing, as the list shows.
		play("start ana cal,use cal stcore:ritual_dagger ben,use ben stcore:ritual_dagger ana,kill cal,use ben stcore:ritual_dagger ben,use ben stcore:ritual_dagger cal,list");
		shows("[cal] message: message.stcore.not_cultist", "[ben] message: message.stcore.no_soul", "[list] ben stcore:cultist field_9215", "[list] cal wathe:killer field_9219");
	}

	@Test
	void doorSealerSealsTheDoorsForTheIdolOnly() {
		assertFalse(play(IDOL + "use cal stcore:door_sealer,door 1 1 1 open,door 3 1 1,door 40 1 1 open,op ben,cmd ben stcore giveidol,use ben stcore:door_sealer").contains("[door"));
		shows("[cal] message: message.stcore.no_doors");
		play("use cal stcore:door_sealer,list");
		// The open door at 1,1,1 ends closed and the one at 3,1,1 is jammed; the door at 40,1,1 is
		// never printed, and the count is 2.
		shows("[door class_2338[x=1, y=1, z=1]] open: false", "[door class_2338[x=3, y=1, z=1]] jammed for 300 ticks", "stcore:door_sealer for 1800 ticks", "doors_sealed[2]",
				"[sound]", "tooltips [tooltip.stcore.door_sealer]");
		assertFalse(out.toString().contains("x=40"));
	}

	@Test
	void blackoutTotemOnceAtATimeForTheIdolOnly() {
		assertFalse(play(IDOL + "op ben,cmd ben stcore giveidol,use ben stcore:blackout_totem").contains("blackout over"));
		play("use cal stcore:blackout_totem,use cal stcore:blackout_totem");
		shows("blackout over", "stcore:blackout_totem for 1800 ticks", "message.stcore.blackout\n", "message.stcore.blackout_running");
	}

	@Test
	void idolLastAliveWinsOnce() {
		play(IDOL + "kill ben,stop,list");
		shows("round end: KILLERS", "[ana] packet: class_5904[title=announcement.win.idol]", "announcement.win.idol.sub", "[broadcast] announcement.win.idol", "[list] cal stcore:idol");
		int shown = out.size();
		assertFalse(play("stop").substring(shown).contains("win"));
	}

	@Test
	void noIdolWinWhileAnotherLives() {
		assertFalse(play(IDOL + "stop").contains("win"));
	}

	@Test
	void commandsGiveItemsToPlayersOnly() {
		play("join ana,cmd ana stcore givedagger,op ana,cmd ana stcore givedagger,cmd ana stcore giveidol,cmd console stcore givedagger,cmd console stcore giveidol,list");
		shows("unknown command", "[ana] feedback: Given Ritual Dagger.", "Given Idol items.", "[stcore:ritual_dagger, stcore:door_sealer, stcore:blackout_totem]");
		// Three parts means exactly two occurrences: both console commands return 0 and ana's two
		// do not; her first try, before op, fails as an unknown command.
		assertEquals(3, out.toString().split("returned 0").length);
	}
}
