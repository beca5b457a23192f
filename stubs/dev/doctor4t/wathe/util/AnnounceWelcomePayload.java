// Stand-in for Wathe's AnnounceWelcomePayload.
package dev.doctor4t.wathe.util;

public record AnnounceWelcomePayload(int role, int killers, int crew) {}
