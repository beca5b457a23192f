// Stand-in for Wathe's GameEvents.
package dev.doctor4t.wathe.api.event;

import dev.doctor4t.wathe.api.GameMode;
import dev.doctor4t.wathe.cca.GameWorldComponent;
import java.util.function.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1937;

public final class GameEvents {
	public static final Event<BiConsumer<class_1937, GameWorldComponent>> ON_FINISH_INITIALIZE = new Event<>(), ON_FINISH_FINALIZE = new Event<>();
	public static final Event<Consumer<GameMode>> ON_GAME_STOP = new Event<>();
}
