package com.lormelin.marlowcrystal.network.packet;

import com.lormelin.marlowcrystal.MarlowCrystal;

import net.minecraft.class_2960;

/**
 * Channel ids of the mod's payloads, in the mod id's namespace.
 */
public final class Channels {
    private Channels() {
    }

    public static class_2960 of(String path) {
        return class_2960.method_60655(MarlowCrystal.MOD_ID, path);
    }
}
