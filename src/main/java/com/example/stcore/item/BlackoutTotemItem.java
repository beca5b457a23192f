/*
 * Use checks, in order, the world side, an active round and the IDOL role, then asks the world's
 * WorldBlackoutComponent to start; the cooldown and success message follow only when it accepts,
 * so every refusal leaves the item ready at once.
 */
package com.example.stcore.item;

import com.example.stcore.CultRoles;

import dev.doctor4t.wathe.cca.GameWorldComponent;
import dev.doctor4t.wathe.cca.WorldBlackoutComponent;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

/**
 * Used by the Idol to put the lights out over the play area, then goes on
 * a long cooldown.
 */
public class BlackoutTotemItem extends class_1792 {
    public BlackoutTotemItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // With field_9236 set it returns success untouched, so all checks and effects run only
        // where it is false.
        if (world.field_9236) return class_1271.method_22427(stack);

        GameWorldComponent game = GameWorldComponent.KEY.get(world);
        if (game.getGameStatus() != GameWorldComponent.GameStatus.ACTIVE) return class_1271.method_22431(stack);
        if (!game.isRole(user, CultRoles.IDOL)) return class_1271.method_22431(stack);

        // A false result means a blackout is already running; the user is told and no cooldown
        // starts.
        if (!WorldBlackoutComponent.KEY.get(world).triggerBlackout()) {
            user.method_7353(class_2561.method_43471("message.stcore.blackout_running"), true);
            return class_1271.method_22431(stack);
        }

        user.method_7357().method_7906(this, 1800); // 90 seconds
        user.method_7353(class_2561.method_43471("message.stcore.blackout"), true);
        return class_1271.method_22427(stack);
    }
}
