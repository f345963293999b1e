package com.lormelin.marlowcrystal.network;

import com.lormelin.marlowcrystal.network.packet.ChallengeResponsePacket;
import com.lormelin.marlowcrystal.network.packet.OptOutAckPacket;
import com.lormelin.marlowcrystal.network.packet.VersionPacket;

import java.util.function.Consumer;

import net.minecraft.class_310;

/**
 * The mod's side of the connection to the current server. Each call is handed the send callback
 * of the connection it belongs to.
 */
public final class ServerSession {
    private volatile boolean optedOut;

    /**
     * Announces the mod to the server just joined.
     */
    public void joined(class_310 client, Consumer<ServerboundPacket> send) {
        send.accept(VersionPacket.current());
    }

    /**
     * Records that this server opted out, and acknowledges it.
     */
    public void optOutReceived(class_310 client, Consumer<ServerboundPacket> send) {
        optedOut = true;
        send.accept(OptOutAckPacket.INSTANCE);
    }

    public void challengeReceived(int challengeId, Consumer<ServerboundPacket> send) {
        send.accept(new ChallengeResponsePacket(challengeId));
    }

    /**
     * Clears the opt-out, so the next server starts afresh.
     */
    public void disconnected() {
        optedOut = false;
    }

    /**
     * Whether the current server opted out.
     */
    public boolean optedOut() {
        return optedOut;
    }
}
