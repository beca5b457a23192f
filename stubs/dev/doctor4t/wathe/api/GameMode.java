// Stand-in for Wathe's GameMode.
package dev.doctor4t.wathe.api;

public class GameMode {
	public final net.minecraft.class_2960 identifier;

	public GameMode(net.minecraft.class_2960 identifier) { this.identifier = identifier; }
}
