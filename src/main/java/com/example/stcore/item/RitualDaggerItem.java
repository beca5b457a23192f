/*
 * Hitting an entity with the dagger hands both sides to CultRitual.perform, whose boolean alone
 * decides the result; the item adds only a check that user and target are both class_3222.
 */
package com.example.stcore.item;

import com.example.stcore.CultRitual;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * The Cultist's weapon: used on another player, it performs the Ritual.
 */
public class RitualDaggerItem extends class_1792 {
    public RitualDaggerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // A non-player target or user gives field_5811 without calling perform.
        if (!(user instanceof class_3222 cultist) || !(entity instanceof class_3222 victim)) return class_1269.field_5811;
        return CultRitual.perform(cultist, victim) ? class_1269.field_5812 : class_1269.field_5811;
    }
}
