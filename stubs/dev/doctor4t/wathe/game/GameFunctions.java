// Stand-in for Wathe's GameFunctions.
package dev.doctor4t.wathe.game;

import dev.doctor4t.wathe.entity.PlayerBodyEntity;
import net.minecraft.*;

public final class GameFunctions {
	public enum WinStatus { KILLERS }

	public static boolean isPlayerAliveAndSurvival(class_1657 player) { return player instanceof class_3222 p && p.field_13974.method_14257() != class_1934.field_9219; }
	public static boolean isPlayerEliminated(class_3222 player) { return !isPlayerAliveAndSurvival(player); }

	public static void killPlayer(class_3222 victim, boolean spawnBody, class_3222 killer, class_2960 deathReason) {
		System.out.println("[wathe] " + victim + " killed by " + killer + " (" + deathReason + ")");
		victim.method_6033(0);
		victim.method_7336(class_1934.field_9219);
		if (spawnBody) victim.method_51469().method_8649(new PlayerBodyEntity(victim));
	}
}
