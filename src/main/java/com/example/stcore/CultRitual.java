/*
 * Runs a ritual in which a Cultist kills a living victim and brings back the most recently
 * eliminated spectator, at the victim's spot, as The Idol. perform first checks that the round is
 * active, that the caller holds the Cultist role, that the victim is alive and is not the caller,
 * and that DeathTracker has a revivable player; any failed check returns false. Once the victim is
 * confirmed dead, the revived player is restored, given the Idol role and its items, and shown the
 * role announcement. A sound then plays, and a broadcast goes out if it is enabled.
 */
package com.example.stcore;

import dev.doctor4t.wathe.cca.GameWorldComponent;
import dev.doctor4t.wathe.client.gui.RoleAnnouncementTexts;
import dev.doctor4t.wathe.compat.TrainVoicePlugin;
import dev.doctor4t.wathe.entity.PlayerBodyEntity;
import dev.doctor4t.wathe.game.GameFunctions;
import dev.doctor4t.wathe.util.AnnounceWelcomePayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1934;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Performs the Cultist's Ritual: kills the target (never the Cultist) and
 * transforms the most-recently-revivable spectator into The Idol.
 */
public final class CultRitual {
    private CultRitual() {}

    /**
     * Returns true only when every step through the final broadcast has run; each early exit
     * returns false, and only some exits send the Cultist an action-bar message.
     */
    public static boolean perform(class_3222 cultist, class_3222 victim) {
        class_3218 world = cultist.method_51469();
        GameWorldComponent game = GameWorldComponent.KEY.get(world);

        if (game.getGameStatus() != GameWorldComponent.GameStatus.ACTIVE) return false;
        if (!game.isRole(cultist, CultRoles.CULTIST)) {
            cultist.method_7353(class_2561.method_43471("message.stcore.not_cultist"), true);
            return false;
        }
        // A victim who is not alive, or a Cultist targeting themselves, ends the call silently
        // with no message.
        if (!GameFunctions.isPlayerAliveAndSurvival(victim) || victim == cultist) return false;

        // The revivable player is looked up before the kill, so a ritual with no soul to bring
        // back never costs the victim their life.
        class_3222 revived = DeathTracker.latestRevivable(world);
        if (revived == null) {
            cultist.method_7353(class_2561.method_43471("message.stcore.no_soul"), true);
            return false;
        }

        // Kill the target, crediting the Cultist, with the cult-sacrifice reason.
        class_243 altar = victim.method_19538();
        GameFunctions.killPlayer(victim, true, cultist, CultistMod.CULT_SACRIFICE_DEATH_REASON);
        // The victim's state is checked again because the kill call may leave them alive; in that
        // case nobody is revived and no role changes.
        if (GameFunctions.isPlayerAliveAndSurvival(victim)) {
            cultist.method_7353(class_2561.method_43471("message.stcore.ritual_failed"), true);
            return false;
        }

        // Bring the spectator back: adventure mode, move to the altar, refill health and hunger.
        revived.method_7336(class_1934.field_9216);
        revived.method_14251(world, altar.method_10216(), altar.method_10214(), altar.method_10215(),
                revived.method_36454(), revived.method_36455());
        revived.method_6033(revived.method_6063());
        revived.method_7344().method_7580(20);

        // The role is synced right away so clients hold the Idol role before the announcement
        // payload arrives.
        game.addRole(revived, CultRoles.IDOL);
        game.sync();

        // Remove the revived player's old corpse.
        for (class_1297 entity : world.method_27909()) {
            if (entity instanceof PlayerBodyEntity body
                    && revived.method_5667().equals(body.getPlayerUuid())) {
                body.method_31472();
            }
        }

        // Reset the revived player's voice chat state.
        TrainVoicePlugin.resetPlayer(revived.method_5667());

        // Idol toolkit
        revived.method_7270(CultistMod.DOOR_SEALER.method_7854());
        revived.method_7270(CultistMod.BLACKOUT_TOTEM.method_7854());

        // Show the revived player the Idol role announcement
        int killers = game.getAllKillerTeamPlayers().size();
        // The crew count is every role holder minus the killer team; for example, 10 role holders
        // with 2 killers sends killers=2 and crew=8.
        int crew = game.getRoles().size() - killers;
        ServerPlayNetworking.send(revived,
                new AnnounceWelcomePayload(
                        RoleAnnouncementTexts.ROLE_ANNOUNCEMENT_TEXTS.indexOf(CultRoles.IDOL_ANNOUNCEMENT),
                        killers, crew));

        cultist.method_7353(class_2561.method_43471("message.stcore.ritual_complete")
                .method_27692(class_124.field_1076), false);

        // The sound plays at the altar with volume 2.0 and pitch 0.5, so it is louder and lower
        // than its default.
        world.method_43128(null, altar.method_10216(), altar.method_10214(), altar.method_10215(),
                class_3417.field_19167, class_3419.field_15248, 2.0f, 0.5f);
        if (CultistMod.ANNOUNCE_IDOL_RISE) {
            world.method_8503().method_3760().method_43514(
                    class_2561.method_43471("message.stcore.idol_risen")
                            .method_27695(class_124.field_1064, class_124.field_1056), false);
        }
        return true;
    }
}
