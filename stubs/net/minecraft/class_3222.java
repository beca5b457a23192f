// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
	public final class_3225 field_13974 = new class_3225();
	public final class_3244 field_13987 = new class_3244(this);
	public int permissionLevel;

	public class_3222(class_3218 world, String name, class_243 pos) { this.world = world; this.name = name; this.pos = pos; }
	public class_3218 method_51469() { return world; }
	public void method_7336(class_1934 mode) { field_13974.gameMode = mode; System.out.println("[" + name + "] game mode: " + mode); }

	/**
	 * Ignores the world argument here; Minecraft moves the player into it.
	 */
	public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) { pos = new class_243(x, y, z); this.yaw = yaw; this.pitch = pitch; System.out.println("[" + name + "] teleported to " + pos); }
}
