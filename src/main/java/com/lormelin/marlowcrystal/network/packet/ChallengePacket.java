/*
 * Server-to-client payload that carries one int challenge id on the "challenge" channel; the
 * Fabric receiver passes that id to the session.
 */
package com.lormelin.marlowcrystal.network.packet;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public record ChallengePacket(int challengeId) implements class_8710 {
    public static final class_8710.class_9154<@NotNull ChallengePacket> TYPE = new class_8710.class_9154<>(Channels.of("challenge"));

    /**
     * Encode and decode handle only challengeId, one int in each direction, so the two must keep
     * the same field order and width.
     */
    public static final class_9139<@NotNull class_2540, @NotNull ChallengePacket> STREAM_CODEC = new class_9139<>() {
        @Override
        public void encode(class_2540 buf, ChallengePacket value) {
            buf.method_53002(value.challengeId());
        }

        @Override
        public @NotNull ChallengePacket decode(class_2540 buf) {
            return new ChallengePacket(buf.readInt());
        }
    };

    @Override
    public @NotNull class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
