// Stand-in for Cardinal Components' ComponentKey.
package dev.doctor4t.wathe.cca;

import java.util.*;
import java.util.function.Supplier;

public class ComponentKey<C> {
	private final Map<Object, C> byWorld = new WeakHashMap<>();
	private final Supplier<C> factory;

	public ComponentKey(Supplier<C> factory) { this.factory = factory; }
	public C get(Object world) { return byWorld.computeIfAbsent(world, w -> factory.get()); }
}
