/*
 * Client entry point that sets up the mod, registers its custom payload types with Fabric and
 * routes connection events and incoming packets to one shared ServerSession. Server-to-client
 * types (opt-out, challenge) are decoded on arrival and passed to the session. Client-to-server
 * types (opt-out ack, version, challenge response) are registered so the session can send them
 * through the send functions it is handed. The same session gets every callback, so it carries
 * state from join through packets to disconnect.
 */
package com.lormelin.marlowcrystal.loader.fabric;

import com.lormelin.marlowcrystal.MarlowCrystal;
import com.lormelin.marlowcrystal.network.ServerSession;
import com.lormelin.marlowcrystal.network.packet.ChallengePacket;
import com.lormelin.marlowcrystal.network.packet.ChallengeResponsePacket;
import com.lormelin.marlowcrystal.network.packet.OptOutAckPacket;
import com.lormelin.marlowcrystal.network.packet.OptOutPacket;
import com.lormelin.marlowcrystal.network.packet.VersionPacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

@Environment(EnvType.CLIENT)
public class MarlowCrystalFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Runs before the registration steps, because registerListeners takes its session from
        // MarlowCrystal.get().
        MarlowCrystal.initialize();

        // Payload types are registered before any receivers are attached, because Fabric rejects a
        // global receiver for a type it does not know.
        registerPayloads();
        registerListeners(MarlowCrystal.get().serverSession());
    }

    private static void registerPayloads() {
        // The opt-out payload is registered for both the configuration and the play phase.
        PayloadTypeRegistry.configurationS2C().register(OptOutPacket.TYPE, OptOutPacket.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(OptOutPacket.TYPE, OptOutPacket.STREAM_CODEC);

        PayloadTypeRegistry.playS2C().register(ChallengePacket.TYPE, ChallengePacket.STREAM_CODEC);
        PayloadTypeRegistry.playC2S().register(OptOutAckPacket.TYPE, OptOutAckPacket.STREAM_CODEC);
        PayloadTypeRegistry.playC2S().register(VersionPacket.TYPE, VersionPacket.STREAM_CODEC);
        PayloadTypeRegistry.playC2S()
            .register(ChallengeResponsePacket.TYPE, ChallengeResponsePacket.STREAM_CODEC);
    }

    // Wire Fabric network events to the ServerSession
    private static void registerListeners(ServerSession session) {
        // On join, the session gets the client and the handler's sender as its send function. The
        // packet receivers pass ClientPlayNetworking::send instead.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> session.joined(client, sender::sendPacket));
        // Both the play and the configuration disconnect events call disconnected, so the session
        // is reset in whichever phase the connection ends.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> session.disconnected());
        ClientConfigurationConnectionEvents.DISCONNECT.register((handler, client) -> session.disconnected());

        ClientPlayNetworking.registerGlobalReceiver(OptOutPacket.TYPE,
            (payload, context) -> session.optOutReceived(context.client(), ClientPlayNetworking::send));

        ClientPlayNetworking.registerGlobalReceiver(ChallengePacket.TYPE,
            (payload, context) -> session.challengeReceived(payload.challengeId(), ClientPlayNetworking::send));
    }
}
