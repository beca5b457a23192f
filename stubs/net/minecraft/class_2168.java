// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.function.Supplier;

public record class_2168(class_3222 method_44023) {
	public void method_9226(Supplier<class_2561> feedback, boolean broadcast) { System.out.println("[" + method_44023 + "] feedback: " + feedback.get()); }
	public boolean method_9259(int level) { return method_44023 == null || method_44023.permissionLevel >= level; }
}
