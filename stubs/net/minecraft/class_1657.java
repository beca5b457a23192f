// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
	public final List<class_1799> inventory = new ArrayList<>();
	public class_1799 held;
	private final class_1702 hunger = new class_1702();

	public class_1799 method_5998(class_1268 hand) { return held; }
	public class_1702 method_7344() { return hunger; }
	/**
	 * A new stateless object per call; Minecraft keeps one manager per player.
	 */
	public class_1796 method_7357() { return new class_1796(this); }
	public class_2338 method_24515() { return class_2338.method_49637(pos.x(), pos.y(), pos.z()); }
	public void method_7353(class_2561 message, boolean overlay) { System.out.println("[" + name + "] message: " + message); }
	public void method_7270(class_1799 stack) { inventory.add(stack); System.out.println("[" + name + "] received " + stack); }
}
