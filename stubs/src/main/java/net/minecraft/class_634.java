// Stand-in for the game's handler of a connection in play: payloads cross it as bytes, written
// and read by the payload type registry of their direction.
package net.minecraft;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class class_634 {
    private final class_310 client;
    private final Consumer<byte[]> toServer;

    public class_634(class_310 client, Consumer<byte[]> toServer) {
        this.client = client;
        this.toServer = toServer;
    }

    public void send(class_8710 payload) {
        toServer.accept(PayloadTypeRegistry.playC2S().write(payload));
    }

    public void receive(byte[] bytes) {
        ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().read(bytes), client);
    }
}
