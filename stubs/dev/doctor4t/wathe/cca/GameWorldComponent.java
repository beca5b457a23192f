// Stand-in for Wathe's GameWorldComponent.
package dev.doctor4t.wathe.cca;

import dev.doctor4t.wathe.api.GameMode;
import dev.doctor4t.wathe.api.Role;
import java.util.*;
import net.minecraft.class_1657;

public class GameWorldComponent {
	public static final ComponentKey<GameWorldComponent> KEY = new ComponentKey<>(GameWorldComponent::new);

	public enum GameStatus { INACTIVE, ACTIVE, STOPPING }

	private final Map<UUID, Role> roles = new HashMap<>();
	public GameStatus gameStatus = GameStatus.INACTIVE;
	public GameMode gameMode;

	public GameStatus getGameStatus() { return gameStatus; }
	public GameMode getGameMode() { return gameMode; }
	public Map<UUID, Role> getRoles() { return roles; }
	public boolean isRole(class_1657 player, Role role) { return roles.get(player.method_5667()) == role; }
	public void addRole(class_1657 player, Role role) { roles.put(player.method_5667(), role); }
	public List<UUID> getAllKillerTeamPlayers() { return roles.keySet().stream().filter(uuid -> roles.get(uuid).canUseKiller()).toList(); }
	public void sync() {}
}
