/*
 * Entry point of the mod: registers the Cult roles, items and sacrifice death reason, then hooks
 * into the game's lifecycle. Every server world tick feeds DeathTracker and watches for the round
 * to go from ACTIVE to STOPPING, to judge whether a living Idol is the sole survivor; that sets
 * the shared idolWon flag, which the finalize hook reads and clears to show the Idol victory
 * title. At round start the initialize hook clears DeathTracker and may turn one random non-killer
 * into the Cultist; game stop clears the tracker again. Two operator commands hand out the items
 * for testing.
 */
package com.example.stcore;

import com.example.stcore.item.BlackoutTotemItem;
import com.example.stcore.item.DoorSealerItem;
import com.example.stcore.item.RitualDaggerItem;

import dev.doctor4t.wathe.api.WatheRoles;
import dev.doctor4t.wathe.api.event.GameEvents;
import dev.doctor4t.wathe.cca.GameRoundEndComponent;
import dev.doctor4t.wathe.cca.GameWorldComponent;
import dev.doctor4t.wathe.client.gui.RoleAnnouncementTexts;
import dev.doctor4t.wathe.game.GameFunctions;
import dev.doctor4t.wathe.util.AnnounceWelcomePayload;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_5905;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CultistMod implements ModInitializer {
	public static final String MOD_ID = "stcore";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * A single flag shared by all worlds: the tick hook sets it and the finalize hook consumes it,
	 * and it also stops a second win check in the same round.
	 */
	private static boolean idolWon = false;
	/**
	 * Holds the status each world had on its previous tick, so a status change is caught on
	 * exactly one tick.
	 */
	private static final Map<class_3218, GameWorldComponent.GameStatus> prevGameStatus = new HashMap<>();

	/** Chance per round (0..1) that a Cultist is assigned. */
	public static final float CULTIST_CHANCE = 1.0f;
	/** Door-seal item parameters. */
	public static final int DOOR_SEAL_DURATION_TICKS = 300;    // 15 s
	public static final int DOOR_SEAL_COOLDOWN_TICKS = 1800;   // 1.5 min
	/** Whether to broadcast Idol's reveal. */
	public static final boolean ANNOUNCE_IDOL_RISE = true;

	/**
	 * Builds an identifier in this mod's namespace; for example, id("idol") gives stcore:idol.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}

	// ---------------------------------------------------------------------
	// Death reason used for ritual sacrifices.
	// ---------------------------------------------------------------------
	public static final class_2960 CULT_SACRIFICE_DEATH_REASON =
			id("cult_sacrifice");

	// ---------------------------------------------------------------------
	// Items
	// ---------------------------------------------------------------------
	public static final class_1792 RITUAL_DAGGER = class_2378.method_10230(
			class_7923.field_41178,
			id("ritual_dagger"),
			new RitualDaggerItem(new class_1792.class_1793().method_7889(1))
	);

	/**
	 * Items are registered when this class loads, each with a maximum stack size of 1.
	 */
	public static final class_1792 DOOR_SEALER = class_2378.method_10230(
			class_7923.field_41178,
			id("door_sealer"),
			new DoorSealerItem(new class_1792.class_1793().method_7889(1))
	);

	public static final class_1792 BLACKOUT_TOTEM = class_2378.method_10230(
			class_7923.field_41178,
			id("blackout_totem"),
			new BlackoutTotemItem(new class_1792.class_1793().method_7889(1))
	);

	@Override
	public void onInitialize() {
		// Register our roles (forces class-load of CultRoles).
		CultRoles.init();

		// Track deaths each tick and detect an Idol win at round end.
		ServerTickEvents.END_WORLD_TICK.register(world -> {
			if (!(world instanceof class_3218 serverWorld)) return;
			GameWorldComponent game = GameWorldComponent.KEY.get(serverWorld);
			// The tracker runs every tick before the win check; it ignores ticks where the round
			// is not ACTIVE.
			DeathTracker.tick(serverWorld, game);

			// Win detection: Idol wins if they are the last player alive when the
			// round goes from ACTIVE to STOPPING.
			GameWorldComponent.GameStatus current = game.getGameStatus();
			// This triggers only on the tick where the last stored status was ACTIVE and the
			// current one is STOPPING; a world's first tick has no stored status, so it never
			// matches.
			if (prevGameStatus.get(serverWorld) == GameWorldComponent.GameStatus.ACTIVE
					&& current == GameWorldComponent.GameStatus.STOPPING
					&& !idolWon) {

				class_3222 idol = null;
				// Only the first living Idol found is considered.
				for (class_3222 p : serverWorld.method_18456()) {
					if (game.isRole(p, CultRoles.IDOL)
							&& GameFunctions.isPlayerAliveAndSurvival(p)) {
						idol = p;
						break;
					}
				}

				if (idol != null) {
					boolean lastSurvivor = true;
					// Any other player who is alive and in survival means the Idol is not the last
					// survivor and no Idol win is recorded.
					for (class_3222 p : serverWorld.method_18456()) {
						if (p != idol && GameFunctions.isPlayerAliveAndSurvival(p)) {
							lastSurvivor = false;
							break;
						}
					}
					if (lastSurvivor) {
						idolWon = true;
						// Record the round as a killer win with the Idol briefly holding
						// the killer role, then give the Idol role back.
						game.addRole(idol, WatheRoles.KILLER);
						GameRoundEndComponent.KEY.get(serverWorld)
								.setRoundEndData(serverWorld.method_18456(), GameFunctions.WinStatus.KILLERS);
						game.addRole(idol, CultRoles.IDOL);
					}
				}
			}
			// The status is stored after the check so the next tick compares against this tick's
			// status.
			prevGameStatus.put(serverWorld, current);
		});

		// When the round finalizes after an Idol win, show the custom victory title
		// to every player.
		GameEvents.ON_FINISH_FINALIZE.register((world, gameComponent) -> {
			// The flag is cleared before the world-type check so a win can never carry over into
			// the next round.
			if (!idolWon) return;
			// Reset for the next round before the banner fires.
			idolWon = false;
			if (!(world instanceof class_3218 serverWorld)) return;

			class_2561 title = class_2561.method_43471("announcement.win.idol")
					.method_27695(class_124.field_1065, class_124.field_1067);
			class_2561 subtitle = class_2561.method_43471("announcement.win.idol.sub")
					.method_27692(class_124.field_1054);

			for (class_3222 p : serverWorld.method_18456()) {
				// Title timing of 10, 60 and 20 ticks (half a second, three seconds, one second)
				// is sent before the title and subtitle so they use it.
				p.field_13987.method_14364(new class_5905(10, 60, 20));
				p.field_13987.method_14364(new class_5904(title));
				p.field_13987.method_14364(new class_5903(subtitle));
			}
			// The title is also posted to chat for every player.
			serverWorld.method_8503().method_3760().method_43514(title, false);
		});

		// Grant the cultist role to one random non-killer player per round.
		GameEvents.ON_FINISH_INITIALIZE.register((world, gameComponent) -> {
			// Death history is cleared at every round start, even when no Cultist ends up being
			// assigned.
			DeathTracker.clear();
			LOGGER.info("STCore: ON_FINISH_INITIALIZE fired. GameMode={}, isServerWorld={}",
					gameComponent.getGameMode() != null ? gameComponent.getGameMode().identifier : "null",
					world instanceof class_3218);

			if (!(world instanceof class_3218 serverWorld)) return;
			// The random float lies in [0, 1), so with CULTIST_CHANCE at 1.0 this never skips; at
			// 0.3 it would skip about 70% of rounds.
			if (serverWorld.method_8409().method_43057() > CULTIST_CHANCE) {
				LOGGER.info("STCore: Skipping — random chance failed.");
				return;
			}

			// Collect eligible crew members (not already assigned a killer/cultist/idol role).
			List<UUID> eligible = gameComponent.getRoles().entrySet().stream()
					.filter(e -> !e.getValue().canUseKiller()
							&& e.getValue() != CultRoles.CULTIST
							&& e.getValue() != CultRoles.IDOL)
					.map(Map.Entry::getKey)
					.collect(Collectors.toList());

			if (eligible.isEmpty()) return;

			// Picks a uniform index; for example, 4 eligible players give an index from 0 to 3.
			UUID chosen = eligible.get(serverWorld.method_8409().method_43048(eligible.size()));
			// If the chosen UUID has no matching player in this world, the round gets no Cultist
			// and no other player is tried.
			if (!(serverWorld.method_18470(chosen) instanceof class_3222 player)) return;

			gameComponent.addRole(player, CultRoles.CULTIST);
			// Push the role update to clients.
			gameComponent.sync();
			// Give the Ritual Dagger.
			player.method_7270(new class_1799(RITUAL_DAGGER));
			// Show the Cultist its role announcement.
			int killers = gameComponent.getAllKillerTeamPlayers().size();
			// Crew is counted the same way as in the ritual: all role holders minus the killer
			// team.
			int crew = gameComponent.getRoles().size() - killers;
			ServerPlayNetworking.send(player, new AnnounceWelcomePayload(
					RoleAnnouncementTexts.ROLE_ANNOUNCEMENT_TEXTS.indexOf(CultRoles.CULTIST_ANNOUNCEMENT),
					killers, crew));

			LOGGER.info("The Cultist walks among the passengers...");
		});

		// Stopping the game also wipes death history so no stale entries stay.
		GameEvents.ON_GAME_STOP.register(gameMode -> DeathTracker.clear());

		// /stcore givedagger and /stcore giveidol — test commands
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				dispatcher.register(
						class_2170.method_9247("stcore")
								.requires(source -> source.method_9259(2))
								.then(class_2170.method_9247("givedagger")
										.executes(ctx -> {
										// The source is not a player when run from the console, so
										// the command returns 0 and gives nothing.
										class_3222 player = ctx.getSource().method_44023();
										if (player == null) return 0;
										player.method_7270(new class_1799(RITUAL_DAGGER));
										ctx.getSource().method_9226(
												() -> class_2561.method_43470("Given Ritual Dagger."),
												false);
										return 1;
									}))
								.then(class_2170.method_9247("giveidol")
										.executes(ctx -> {
											// Like givedagger, a source that is not a player gets
											// nothing and the command returns 0.
											class_3222 player = ctx.getSource().method_44023();
											if (player == null) return 0;
											player.method_7270(new class_1799(DOOR_SEALER));
											player.method_7270(new class_1799(BLACKOUT_TOTEM));
											ctx.getSource().method_9226(
													() -> class_2561.method_43470("Given Idol items."),
													false);
											return 1;
										}))
				)
		);

		LOGGER.info("STCore initialized");
	}
}
