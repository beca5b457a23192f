// Stand-in for Wathe's voice chat plugin.
package dev.doctor4t.wathe.compat;

public final class TrainVoicePlugin {
	public static void resetPlayer(java.util.UUID player) { System.out.println("[voice] reset " + player); }
}
