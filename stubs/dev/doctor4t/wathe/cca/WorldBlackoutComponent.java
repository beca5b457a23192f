// Stand-in for Wathe's WorldBlackoutComponent.
package dev.doctor4t.wathe.cca;

public class WorldBlackoutComponent {
	public static final ComponentKey<WorldBlackoutComponent> KEY = new ComponentKey<>(WorldBlackoutComponent::new);

	public boolean running;

	public boolean triggerBlackout() {
		if (running) return false;
		System.out.println("[wathe] blackout over the play area");
		return running = true;
	}
}
