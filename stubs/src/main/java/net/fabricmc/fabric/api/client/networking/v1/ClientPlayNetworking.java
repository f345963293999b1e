// Stand-in for Fabric API's client play networking: a receiver per channel id, and sending over
// the client's current play connection.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {
    }

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(type.comp_2242(), handler);
    }

    public static void send(class_8710 payload) {
        class_310.instance().connection().send(payload);
    }

    /**
     * Hands a payload that came in on the client's play connection to the receiver of its channel.
     */
    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload, class_310 client) {
        ((PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479().comp_2242())).receive(payload, () -> client);
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();
    }
}
