package com.example.stcore;

import dev.doctor4t.wathe.api.Role;
import dev.doctor4t.wathe.api.WatheRoles;
import dev.doctor4t.wathe.client.gui.RoleAnnouncementTexts;
import dev.doctor4t.wathe.game.GameConstants;

/**
 * Role registrations.
 */
public class CultRoles {
    /** A quiet, unsettling purple — distinct from killer reds. */
    public static final int CULTIST_COLOR = 0x7B2FBE;
    /** Sickly gold — for The Idol once the soul is reclaimed. */
    public static final int IDOL_COLOR = 0xE5C11B;

    /**
     * Registration runs once, when CultRoles is first loaded.
     */
    public static final Role CULTIST = WatheRoles.registerRole(new Role(
            CultistMod.id("cultist"),
            CULTIST_COLOR,
            false,
            false,
            Role.MoodType.REAL,
            GameConstants.getInTicks(0, 10),
            false
    ));

    public static final Role IDOL = WatheRoles.registerRole(new Role(
            CultistMod.id("idol"),
            IDOL_COLOR,
            false,
            true,
            Role.MoodType.FAKE,
            -1,
            true
    ));

    /** Announcement cards for the two roles. */
    public static final RoleAnnouncementTexts.RoleAnnouncementText CULTIST_ANNOUNCEMENT =
            RoleAnnouncementTexts.registerRoleAnnouncementText(new RoleAnnouncementTexts.RoleAnnouncementText("cultist", CULTIST_COLOR));
    /**
     * Registered during class loading, so it is in ROLE_ANNOUNCEMENT_TEXTS before CultRitual looks
     * up its index. Without that registration, indexOf would return -1.
     */
    public static final RoleAnnouncementTexts.RoleAnnouncementText IDOL_ANNOUNCEMENT =
            RoleAnnouncementTexts.registerRoleAnnouncementText(new RoleAnnouncementTexts.RoleAnnouncementText("idol", IDOL_COLOR));

    /**
     * Must be called before any round starts. The empty body is enough, because the call loads the
     * class.
     */
    public static void init() {
        // Calling this forces the static role registrations above to run.
    }
}
