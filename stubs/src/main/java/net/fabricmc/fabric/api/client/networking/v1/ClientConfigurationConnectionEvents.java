// Stand-in for Fabric API's events of the client's configuration connection.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_8674;

public final class ClientConfigurationConnectionEvents {
    public static final Event<Disconnect> DISCONNECT = new Event<>();

    private ClientConfigurationConnectionEvents() {
    }

    public interface Disconnect {
        void onConfigurationDisconnect(class_8674 handler, class_310 client);
    }
}
