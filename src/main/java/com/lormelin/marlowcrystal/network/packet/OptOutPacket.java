/*
 * Server-to-client opt-out signal with no fields, registered for both the configuration and the
 * play phase; receiving it in play makes the session call optOutReceived.
 */
package com.lormelin.marlowcrystal.network.packet;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public final class OptOutPacket implements class_8710 {
    public static final class_8710.class_9154<@NotNull OptOutPacket> TYPE = new class_8710.class_9154<>(Channels.of("opt_out"));
    public static final OptOutPacket INSTANCE = new OptOutPacket();

    public static final class_9139<@NotNull class_2540, @NotNull OptOutPacket> STREAM_CODEC = new class_9139<>() {
        @Override
        public void encode(@NotNull class_2540 buffer, @NotNull OptOutPacket value) {
            // No payload data
        }

        @Override
        public @NotNull OptOutPacket decode(@NotNull class_2540 buffer) {
            // Returns the shared INSTANCE without reading anything, so all decoded opt-out packets
            // are the same object and can be compared with ==.
            return OptOutPacket.INSTANCE;
        }
    };

    private OptOutPacket() {
    }

    @Override
    public @NotNull class_8710.class_9154<@NotNull OptOutPacket> method_56479() {
        return TYPE;
    }
}
