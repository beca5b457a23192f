// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public abstract class class_1937 {
	public boolean field_9236;
	public final Map<class_2338, Object> blockEntities = new HashMap<>();

	public Object method_8321(class_2338 pos) { return blockEntities.get(pos); }
	public void method_8396(class_1657 except, class_2338 pos, String sound, class_3419 category, float volume, float pitch) { System.out.println("[sound] " + sound + " at " + pos); }
	/**
	 * Floors to a block position here; Minecraft plays at the exact coordinates.
	 */
	public void method_43128(class_1657 except, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) { method_8396(except, class_2338.method_49637(x, y, z), sound, category, volume, pitch); }
}
