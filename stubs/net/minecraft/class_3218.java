// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final MinecraftServer server;
	private final class_5819 random = new class_5819();
	private final List<class_3222> players = new ArrayList<>();
	final List<class_1297> entities = new ArrayList<>();

	public class_3218(MinecraftServer server) { this.server = server; }
	public MinecraftServer method_8503() { return server; }
	public class_5819 method_8409() { return random; }
	public List<class_3222> method_18456() { return players; }
	public class_1657 method_18470(UUID uuid) { return server.method_3760().method_14602(uuid); }
	public Iterable<class_1297> method_27909() { return new ArrayList<>(entities); }
	public void method_8649(class_1297 entity) { entities.add(entity); }
}
