// Stand-in for Wathe's WatheRoles.
package dev.doctor4t.wathe.api;

import java.util.*;
import net.minecraft.class_2960;

public final class WatheRoles {
	public static final List<Role> ROLES = new ArrayList<>();
	public static final Role KILLER = registerRole(new Role(class_2960.method_60655("wathe", "killer"), 0xC13838, false, true, Role.MoodType.FAKE, -1, true));
	public static final Role CIVILIAN = registerRole(new Role(class_2960.method_60655("wathe", "civilian"), 0x36E51B, true, false, Role.MoodType.REAL, 200, false));

	public static Role registerRole(Role role) { ROLES.add(role); return role; }
}
