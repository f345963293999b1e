/*
 * Exposes fixed build metadata for the NeoForge build as static constants: version, supported
 * Minecraft range, loader, source commit, dirty flag and build time.
 */
package com.lormelin.marlowcrystal.version;

import java.time.Instant;

public final class CurrentBuild {
    private CurrentBuild() {
        // Throwing here also blocks instantiation through reflection.
        throw new IllegalStateException();
    }

    /**
     * The last argument is the first seven characters of COMMIT.
     */
    public static final ModVersion VERSION = new ModVersion(2, 0, 0, false, "b1950c9");
    public static final String MINECRAFT_RANGE = "1.21.5-1.21.10";
    public static final ModLoader LOADER = ModLoader.NEOFORGE;
    public static final String COMMIT = "b1950c96bcddd6e3eab033b6d9f9fcef34db7519";
    public static final boolean DIRTY = false;
    public static final Instant TIMESTAMP = Instant.ofEpochMilli(1791389100303L);
}
