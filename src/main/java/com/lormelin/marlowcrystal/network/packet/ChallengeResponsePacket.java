/*
 * Client-to-server reply with the same single-int layout as ChallengePacket, sent on its own
 * channel. It implements ServerboundPacket rather than the payload interface directly.
 */
package com.lormelin.marlowcrystal.network.packet;

import com.lormelin.marlowcrystal.network.ServerboundPacket;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public record ChallengeResponsePacket(int challengeId) implements ServerboundPacket {
    public static final class_8710.class_9154<@NotNull ChallengeResponsePacket> TYPE = new class_8710.class_9154<>(Channels.of("challenge_response"));

    /**
     * The id is written and read as the same single int, so decode gives back what encode was
     * given: a record built with 7 decodes to 7.
     */
    public static final class_9139<@NotNull class_2540, @NotNull ChallengeResponsePacket> STREAM_CODEC = new class_9139<>() {
        @Override
        public void encode(class_2540 buf, ChallengeResponsePacket value) {
            buf.method_53002(value.challengeId());
        }

        @Override
        public @NotNull ChallengeResponsePacket decode(class_2540 buf) {
            return new ChallengeResponsePacket(buf.readInt());
        }
    };

    @Override
    public @NotNull class_8710.class_9154<@NotNull ChallengeResponsePacket> method_56479() {
        return TYPE;
    }
}
