// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_3222;

public final class ServerPlayNetworking {
	public static void send(class_3222 player, Object payload) { player.field_13987.method_14364(payload); }
}
