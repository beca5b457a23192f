// Stand-in for Minecraft's PlayerManager.
package net.minecraft;

import java.util.UUID;

public record class_3324(class_3218 world) {
	public class_3222 method_14602(UUID uuid) { return world.method_18456().stream().filter(p -> p.uuid.equals(uuid)).findAny().orElse(null); }
	public void method_43514(class_2561 message, boolean overlay) { System.out.println("[broadcast] " + message); }
}
