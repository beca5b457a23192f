// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import java.util.*;

public record class_2338(int x, int y, int z) {
	public static class_2338 method_49637(double x, double y, double z) { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

	/**
	 * Distinct records here; Minecraft's iterate reuses one mutable position.
	 */
	public static Iterable<class_2338> method_10097(class_2338 min, class_2338 max) {
		List<class_2338> all = new ArrayList<>();
		for (int x = min.x; x <= max.x; x++)
			for (int y = min.y; y <= max.y; y++)
				for (int z = min.z; z <= max.z; z++) all.add(new class_2338(x, y, z));
		return all;
	}
}
