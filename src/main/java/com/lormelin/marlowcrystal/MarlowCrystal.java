/*
 * Holds the mod's single instance and its server session; get returns null until initialize has
 * run, and each initialize call replaces the instance along with its session.
 */
package com.lormelin.marlowcrystal;

import com.lormelin.marlowcrystal.network.ServerSession;

/**
 * The mod's one instance, set up by the loader's entry point.
 */
public final class MarlowCrystal {
    public static final String MOD_ID = "marlowcrystal";

    private static MarlowCrystal instance;

    private final ServerSession serverSession = new ServerSession();

    private MarlowCrystal() {
    }

    public static void initialize() {
        instance = new MarlowCrystal();
    }

    public static MarlowCrystal get() {
        return instance;
    }

    public ServerSession serverSession() {
        return serverSession;
    }
}
