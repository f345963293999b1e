/*
 * Client-to-server acknowledgement with no fields. The class is a singleton: every decode returns
 * INSTANCE, and the private constructor stops any other instance from being made.
 */
package com.lormelin.marlowcrystal.network.packet;

import com.lormelin.marlowcrystal.network.ServerboundPacket;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public final class OptOutAckPacket implements ServerboundPacket {
    public static final class_8710.class_9154<@NotNull OptOutAckPacket> TYPE = new class_8710.class_9154<>(Channels.of("opt_out_ack"));
    /**
     * Shared instance for sending. Because the packet holds no state, this one object stands for
     * every acknowledgement.
     */
    public static final OptOutAckPacket INSTANCE = new OptOutAckPacket();

    public static final class_9139<@NotNull class_2540, @NotNull OptOutAckPacket> STREAM_CODEC = new class_9139<>() {
        @Override
        public void encode(@NotNull class_2540 buffer, @NotNull OptOutAckPacket value) {
            // No payload data
        }

        @Override
        public @NotNull OptOutAckPacket decode(@NotNull class_2540 buffer) {
            // Nothing is read from the buffer, which matches the empty encode.
            return OptOutAckPacket.INSTANCE;
        }
    };

    private OptOutAckPacket() {
    }

    @Override
    public @NotNull class_8710.class_9154<@NotNull OptOutAckPacket> method_56479() {
        return TYPE;
    }
}
