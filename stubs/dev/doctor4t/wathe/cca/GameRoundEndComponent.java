// Stand-in for Wathe's GameRoundEndComponent.
package dev.doctor4t.wathe.cca;

import dev.doctor4t.wathe.game.GameFunctions;

public class GameRoundEndComponent {
	public static final ComponentKey<GameRoundEndComponent> KEY = new ComponentKey<>(GameRoundEndComponent::new);

	public void setRoundEndData(java.util.List<net.minecraft.class_3222> players, GameFunctions.WinStatus winStatus) { System.out.println("[wathe] round end: " + winStatus + " win"); }
}
