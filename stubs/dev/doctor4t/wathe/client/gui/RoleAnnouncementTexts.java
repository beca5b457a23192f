// Stand-in for Wathe's RoleAnnouncementTexts.
package dev.doctor4t.wathe.client.gui;

import java.util.*;

public final class RoleAnnouncementTexts {
	public static final List<RoleAnnouncementText> ROLE_ANNOUNCEMENT_TEXTS = new ArrayList<>();

	public static RoleAnnouncementText registerRoleAnnouncementText(RoleAnnouncementText text) { ROLE_ANNOUNCEMENT_TEXTS.add(text); return text; }

	public record RoleAnnouncementText(String name, int color) {}
}
