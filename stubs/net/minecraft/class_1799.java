// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public record class_1799(class_1792 method_7909) {
	@Override public String toString() { return String.valueOf(class_7923.field_41178.method_10221(method_7909)); }
}
