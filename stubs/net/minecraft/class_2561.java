// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.Arrays;

public record class_2561(String text, Object... args) {
	public static class_2561 method_43470(String literal) { return new class_2561(literal); }
	public static class_2561 method_43471(String key) { return new class_2561(key); }
	public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }
	/**
	 * Ignores formatting here and below; Minecraft applies it to the style.
	 */
	public class_2561 method_27692(class_124 formatting) { return this; }
	public class_2561 method_27695(class_124... formattings) { return this; }
	public String toString() { return args.length == 0 ? text : text + Arrays.toString(args); }
}
