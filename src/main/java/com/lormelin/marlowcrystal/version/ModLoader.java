package com.lormelin.marlowcrystal.version;

import org.jetbrains.annotations.Nullable;

/**
 * The mod loaders the mod is built for; each network id is fixed, as it goes over the wire.
 */
public enum ModLoader {
    FABRIC(0),
    NEOFORGE(1);

    private final int networkId;

    ModLoader(int networkId) {
        this.networkId = networkId;
    }

    public int networkId() {
        return networkId;
    }

    /**
     * The loader with this network id, or null for an id this build does not know.
     */
    public static @Nullable ModLoader byNetworkId(int networkId) {
        for (ModLoader loader : values()) {
            if (loader.networkId == networkId) {
                return loader;
            }
        }
        return null;
    }
}
