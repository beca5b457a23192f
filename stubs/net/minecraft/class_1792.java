// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.List;

public class class_1792 {
	public class_1792(class_1793 settings) {}
	public class_1799 method_7854() { return new class_1799(this); }
	/**
	 * Fails here; Minecraft's default use passes for items without food.
	 */
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22431(user.method_5998(hand)); }
	public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; }
	public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}

	public static class class_1793 {
		public class_1793 method_7889(int maxCount) { return this; }
	}

	public interface class_9635 {}
}
