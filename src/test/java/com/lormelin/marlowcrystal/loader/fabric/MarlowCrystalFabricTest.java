/*
 * Runs the mod as the stub game would: startMods starts the client entry points from
 * fabric.mod.json once for the class, then each test feeds server lines to a fresh Main whose
 * callback collects the payloads the client sends. All tests share the one session from
 * MarlowCrystal.get, so a test that sets opt-out clears it again.
 */
package com.lormelin.marlowcrystal.loader.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lormelin.marlowcrystal.MarlowCrystal;
import com.lormelin.marlowcrystal.network.ServerSession;
import com.lormelin.marlowcrystal.network.packet.ChallengeResponsePacket;
import com.lormelin.marlowcrystal.network.packet.OptOutAckPacket;
import com.lormelin.marlowcrystal.network.packet.VersionPacket;
import com.lormelin.marlowcrystal.version.ModLoader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_8710;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each job as the game runs it: the mod started from fabric.mod.json, then a server's lines.
 */
class MarlowCrystalFabricTest {
    private final List<class_8710> received = new ArrayList<>();
    private final Main game = new Main(received::add);

    @BeforeAll
    static void startMods() throws Exception {
        Main.startMods();
    }

    @Test
    void joinAnnouncesTheCurrentBuild() {
        game.serverDoes("join");
        // Must equal what VersionPacket.current gives for this build, down to the commit and the
        // long.
        assertEquals(List.of(new VersionPacket(2, 0, 0, false, ModLoader.FABRIC, "b1950c96bcddd6e3eab033b6d9f9fcef34db7519", false, 1791389100297L)), received);
    }

    @Test
    void challengeIsAnsweredWithItsId() {
        game.serverDoes("join");
        // Drops the join's version packet so only the challenge's answer is compared.
        received.clear();
        game.serverDoes("challenge 7");
        assertEquals(List.of(new ChallengeResponsePacket(7)), received);
    }

    @Test
    void optOutIsAcknowledgedAndClearedByADisconnectInEitherPhase() {
        ServerSession session = MarlowCrystal.get().serverSession();
        game.serverDoes("join");
        received.clear();
        game.serverDoes("opt_out");
        assertEquals(List.of(OptOutAckPacket.INSTANCE), received);
        assertTrue(session.optedOut());
        game.serverDoes("disconnect");
        assertFalse(session.optedOut());

        // Sets opt-out with no play connection, so the next disconnect takes the stub's
        // configuration-phase path.
        session.optOutReceived(null, payload -> { });
        game.serverDoes("disconnect");
        assertFalse(session.optedOut());
    }
}
