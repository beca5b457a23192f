// Stand-in for Wathe's MapVariablesWorldComponent.
package dev.doctor4t.wathe.cca;

import net.minecraft.class_238;

public class MapVariablesWorldComponent {
	public static final ComponentKey<MapVariablesWorldComponent> KEY = new ComponentKey<>(MapVariablesWorldComponent::new);

	public class_238 getPlayArea() { return new class_238(-16, 0, -16, 16, 8, 16); }
}
