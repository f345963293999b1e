/*
 * Defines a message that carries no data and is identified only by its type key built from "mco".
 * One shared instance stands for every such message, and the stream codec writes and reads no
 * bytes, so receiving the type is itself the whole signal.
 */
package com.lormelin.marlowcrystal.packets;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public class OptOutPacket implements class_8710 {

    /**
     * Type key made from the "mco" identifier and returned by the type method below.
     */
    public static final class_8710.class_9154<@NotNull OptOutPacket> TYPE = new class_8710.class_9154<>(class_2960.method_60654("mco"));
    public static final OptOutPacket INSTANCE = new OptOutPacket();
    // The packet carries no data, so encoding writes nothing and decoding yields the shared instance
    public static final class_9139<@NotNull class_9129, @NotNull OptOutPacket> STREAM_CODEC = new class_9139<>() {
        @Override
        public void encode(final @NotNull class_9129 buffer, final @NotNull OptOutPacket message) {
        }

        @Override
        public @NotNull OptOutPacket decode(final @NotNull class_9129 buffer) {
            return INSTANCE;
        }
    };

    /**
     * Private, so INSTANCE remains the only object the codec ever hands back.
     */
    private OptOutPacket() {
    }

    @Override
    public @NotNull class_8710.class_9154<@NotNull OptOutPacket> method_56479() {
        return TYPE;
    }
}
