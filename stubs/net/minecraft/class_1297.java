// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	protected class_3218 world;
	protected String name;
	protected class_243 pos;
	protected float yaw, pitch;
	protected final UUID uuid = UUID.randomUUID();

	public UUID method_5667() { return uuid; }
	public class_243 method_19538() { return pos; }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void method_31472() { world.entities.remove(this); System.out.println("[world] removed " + name); }
	public String toString() { return name; }
}
