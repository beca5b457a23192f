// Stand-in for Wathe's PlayerBodyEntity.
package dev.doctor4t.wathe.entity;

import net.minecraft.class_1297;
import net.minecraft.class_3222;

public class PlayerBodyEntity extends class_1297 {
	private final java.util.UUID playerUuid;

	public PlayerBodyEntity(class_3222 player) { world = player.method_51469(); name = "body of " + player; pos = player.method_19538(); playerUuid = player.method_5667(); }
	public java.util.UUID getPlayerUuid() { return playerUuid; }
}
