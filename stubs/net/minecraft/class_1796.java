// Stand-in for Minecraft's ItemCooldownManager.
package net.minecraft;

public record class_1796(class_1657 player) {
	/**
	 * Only prints; Minecraft records the cooldown.
	 */
	public void method_7906(class_1792 item, int ticks) { System.out.println("[" + player + "] cooldown: " + new class_1799(item) + " for " + ticks + " ticks"); }
}
