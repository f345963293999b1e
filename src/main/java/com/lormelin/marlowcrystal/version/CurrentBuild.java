/*
 * Holds constants that describe this build; VersionPacket.current() copies them into the packet
 * sent to the server.
 */
package com.lormelin.marlowcrystal.version;

import java.time.Instant;

public final class CurrentBuild {
    public static final ModVersion VERSION = new ModVersion(2, 0, 0, false, "b1950c9");
    public static final String MINECRAFT_RANGE = "1.20.5-1.21.4";
    public static final ModLoader LOADER = ModLoader.FABRIC;
    public static final String COMMIT = "b1950c96bcddd6e3eab033b6d9f9fcef34db7519";
    public static final boolean DIRTY = false;
    public static final Instant TIMESTAMP = Instant.ofEpochMilli(1791389100297L);

    private CurrentBuild() {
        // Throwing here keeps the class constant-only, even if the constructor is reached through
        // reflection.
        throw new IllegalStateException();
    }
}
