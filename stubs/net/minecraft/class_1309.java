// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float health = 20;

	public float method_6063() { return 20; }
	/**
	 * Unlike Minecraft, health is not clamped here.
	 */
	public void method_6033(float health) { this.health = health; }
}
