/*
 * Records, across the whole server, the order in which role holders were eliminated during an
 * active round, so the ritual can pick the latest one who is now a spectator. tick compares each
 * player's elimination state with the set seen alive and appends a player on the change from alive
 * to eliminated. A player is removed again once seen alive, and clear resets both collections
 * between rounds.
 */
package com.example.stcore;

import dev.doctor4t.wathe.cca.GameWorldComponent;
import dev.doctor4t.wathe.game.GameFunctions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1934;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Tracks players in the order they died so the Cultist's ritual can revive
 * the most recent spectator.
 */
public final class DeathTracker {
    /**
     * Ordered oldest death first and newest last.
     */
    private static final List<UUID> deathOrder = new ArrayList<>();
    /**
     * A player must be seen alive before their death counts, so anyone already eliminated when
     * tracking starts is never listed.
     */
    private static final Set<UUID> aliveLastTick = new HashSet<>();

    private DeathTracker() {}

    public static void tick(class_3218 world, GameWorldComponent game) {
        if (game.getGameStatus() != GameWorldComponent.GameStatus.ACTIVE) return;

        for (UUID uuid : game.getRoles().keySet()) {
            class_3222 player = world.method_8503().method_3760().method_14602(uuid);
            boolean eliminated = GameFunctions.isPlayerEliminated(player);

            if (eliminated) {
                if (aliveLastTick.remove(uuid)) {
                    // Newly dead.
                    deathOrder.add(uuid);
                }
            } else {
                aliveLastTick.add(uuid);
                // A player who is alive again is removed, so they cannot be picked again until
                // they die again.
                deathOrder.remove(uuid);
            }
        }
    }

    public static class_3222 latestRevivable(class_3218 world) {
        // Walks from newest to oldest and skips players who are offline or not in spectator mode;
        // an empty list returns null.
        for (int i = deathOrder.size() - 1; i >= 0; i--) {
            UUID uuid = deathOrder.get(i);
            class_3222 player = world.method_8503().method_3760().method_14602(uuid);
            if (player != null && player.field_13974.method_14257() == class_1934.field_9219) {
                return player;
            }
        }
        return null;
    }

    public static void clear() {
        deathOrder.clear();
        aliveLastTick.clear();
    }
}
