// Stand-in for the dedicated server with Fabric Loader and Wathe: a console host that plays typed lines (see README).
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import dev.doctor4t.wathe.api.*;
import dev.doctor4t.wathe.api.event.GameEvents;
import dev.doctor4t.wathe.block_entity.DoorBlockEntity;
import dev.doctor4t.wathe.cca.*;
import dev.doctor4t.wathe.game.GameFunctions;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

import static dev.doctor4t.wathe.cca.GameWorldComponent.GameStatus.*;

public class MinecraftServer {
	public final class_3218 world = new class_3218(this), nether = new class_3218(this);
	private final class_3324 playerManager = new class_3324(world);
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	/**
	 * Runs each command callback once per server with null registry access and environment; Fabric
	 * passes non-null ones.
	 */
	public MinecraftServer() { CommandRegistrationCallback.EVENT.listeners.forEach(c -> c.register(dispatcher, null, null)); }
	public class_3324 method_3760() { return playerManager; }

	public static void loadMod() throws Exception {
		// Takes the first quoted value after main from raw text; Fabric Loader parses the JSON and
		// runs every listed main entrypoint.
		String main = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).split("\"main\"")[1].split("\"")[1];
		((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
	}

	public static void main(String[] args) throws Exception {
		loadMod();
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(new MinecraftServer()::run);
	}

	public class_3222 player(String name) {
		return world.method_18456().stream().filter(p -> p.toString().equals(name)).findAny().orElseThrow();
	}

	public void run(String line) {
		String[] w = line.split(" ");
		GameWorldComponent game = GameWorldComponent.KEY.get(world);
		try {
			switch (w[0]) {
				case "join" -> world.method_18456().add(new class_3222(world, w[1], new class_243(2 * world.method_18456().size(), 1, 0)));
				case "start" -> {
					for (class_3222 p : world.method_18456()) game.addRole(p, Arrays.asList(w).contains(p.toString()) ? WatheRoles.KILLER : WatheRoles.CIVILIAN);
					game.gameStatus = ACTIVE;
					GameEvents.ON_FINISH_INITIALIZE.listeners.forEach(l -> l.accept(world, game));
				}
				case "op" -> player(w[1]).permissionLevel = 4;
				case "kill" -> GameFunctions.killPlayer(player(w[1]), true, w.length > 2 ? player(w[2]) : null, class_2960.method_60655("wathe", "generic"));
				case "door" -> {
					class_2338 pos = new class_2338(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
					world.blockEntities.put(pos, new DoorBlockEntity(pos, w.length > 4));
				}
				case "use" -> {
					class_3222 p = player(w[1]);
					p.held = p.inventory.stream().filter(s -> s.toString().equals(w[2])).findAny().orElseThrow();
					if (w.length > 3) p.held.method_7909().method_7847(p.held, p, player(w[3]), class_1268.field_5808);
					else p.held.method_7909().method_7836(world, p, class_1268.field_5808);
				}
				case "cmd" -> System.out.println("[host] returned " + dispatcher.execute(line.split(" ", 3)[2], new class_2168(w[1].equals("console") ? null : player(w[1]))));
				case "stop" -> {
					game.gameStatus = STOPPING;
					tick();
					GameEvents.ON_FINISH_FINALIZE.listeners.forEach(l -> l.accept(world, game));
					game.gameStatus = INACTIVE;
					WorldBlackoutComponent.KEY.get(world).running = false;
					GameEvents.ON_GAME_STOP.listeners.forEach(l -> l.accept(game.gameMode));
				}
				case "list" -> world.method_18456().forEach(p -> {
					List<class_2561> tooltips = new ArrayList<>();
					p.inventory.forEach(s -> s.method_7909().method_7851(s, null, tooltips, null));
					System.out.println("[list] " + p + " " + game.getRoles().get(p.method_5667()) + " " + p.field_13974.method_14257() + " health " + p.health + " food "
							+ p.method_7344().foodLevel + " at " + p.method_19538() + " " + p.inventory + " tooltips " + tooltips);
				});
				default -> System.out.println("[host] unknown line");
			}
		} catch (RuntimeException e) {
			System.out.println("[host] " + e.getMessage());
		}
		tick();
	}

	/**
	 * Ticks both worlds once per run line; a real server ticks continuously, twenty times a
	 * second.
	 */
	private void tick() { for (class_3218 each : List.of(world, nether)) ServerTickEvents.END_WORLD_TICK.listeners.forEach(l -> l.accept(each)); }
}
