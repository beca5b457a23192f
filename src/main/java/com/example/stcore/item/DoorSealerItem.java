/*
 * When used, checks that the game is active and that the user holds the Idol role, then scans
 * every block position in the map's play area. Each door block entity found is closed if open,
 * jammed for a set time, and counted. Only a count above zero starts the cooldown, reports the
 * count and plays a sound. Otherwise the user sees a message and gets the failure result with no
 * cooldown.
 */
package com.example.stcore.item;

import com.example.stcore.CultRoles;
import com.example.stcore.CultistMod;

import dev.doctor4t.wathe.block_entity.DoorBlockEntity;
import dev.doctor4t.wathe.cca.GameWorldComponent;
import dev.doctor4t.wathe.cca.MapVariablesWorldComponent;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Used by the Idol to close and jam all doors in the play area, then goes on
 * a long cooldown.
 */
public class DoorSealerItem extends class_1792 {
    public DoorSealerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // When field_9236 is set, the method returns the same result as a successful seal but
        // leaves every door alone, so doors are only sealed where it is false.
        if (world.field_9236) return class_1271.method_22427(stack);

        GameWorldComponent game = GameWorldComponent.KEY.get(world);
        if (game.getGameStatus() != GameWorldComponent.GameStatus.ACTIVE) return class_1271.method_22431(stack);
        if (!game.isRole(user, CultRoles.IDOL)) return class_1271.method_22431(stack);

        class_238 area = MapVariablesWorldComponent.KEY.get(world).getPlayArea();
        // The box's low and high corners become the two ends of the position scan below.
        class_2338 min = class_2338.method_49637(area.field_1323, area.field_1322, area.field_1321);
        class_2338 max = class_2338.method_49637(area.field_1320, area.field_1325, area.field_1324);

        int sealed = 0;
        // The work grows with the box's volume: a 100 by 20 by 100 area means about 200,000 block
        // lookups for each use.
        for (class_2338 pos : class_2338.method_10097(min, max)) {
            if (world.method_8321(pos) instanceof DoorBlockEntity door) {
                if (door.isOpen()) door.toggle(false);
                // Doors that were already closed get jammed and counted as well, so the count
                // covers every door found, not just the ones that were open.
                door.setJammed(CultistMod.DOOR_SEAL_DURATION_TICKS);
                sealed++;
            }
        }

        // No cooldown is set on this path, so an Idol can try again right away.
        if (sealed == 0) {
            user.method_7353(class_2561.method_43471("message.stcore.no_doors"), true);
            return class_1271.method_22431(stack);
        }

        // The cooldown is set on this item, not on the held stack.
        user.method_7357().method_7906(this, CultistMod.DOOR_SEAL_COOLDOWN_TICKS);
        user.method_7353(class_2561.method_43469("message.stcore.doors_sealed", sealed), true);
        world.method_8396(null, user.method_24515(), class_3417.field_14819, class_3419.field_15248, 1.5f, 0.6f);
        return class_1271.method_22427(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.stcore.door_sealer").method_27692(class_124.field_1065));
    }
}
