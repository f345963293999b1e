/*
 * Checks VersionPacket's codec against hand-written bytes: a full round trip, the short form of
 * version numbers alone, and the 40-character commit limit both ways.
 */
package com.lormelin.marlowcrystal.network.packet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lormelin.marlowcrystal.version.ModLoader;

import io.netty.buffer.Unpooled;

import net.minecraft.class_2540;

import org.junit.jupiter.api.Test;

class VersionPacketTest {
    private final class_2540 buf = new class_2540(Unpooled.buffer());

    private void writeVersionNumbers() {
        buf.method_10804(3);
        buf.method_10804(1);
        buf.method_10804(400);
        buf.method_52964(true);
    }

    @Test
    void fullFormReadsBackFieldByFieldAndSkipsTrailingBytes() {
        VersionPacket packet = new VersionPacket(3, 1, 400, true, ModLoader.NEOFORGE, "0123456789abcdef0123456789abcdef01234567", true, -5L);
        VersionPacket.STREAM_CODEC.encode(buf, packet);
        // A trailing int after the packet; isReadable being false shows decode consumed it too.
        buf.method_53002(99);

        assertEquals(packet, VersionPacket.STREAM_CODEC.decode(buf));
        assertFalse(buf.isReadable());
    }

    @Test
    void shortFormHasNoLoaderAndEmptyBuildInfo() {
        writeVersionNumbers();
        // With nothing after the shared fields, the loader decodes as null, the commit as empty
        // and the rest as false and 0.
        assertEquals(new VersionPacket(3, 1, 400, true, null, "", false, 0), VersionPacket.STREAM_CODEC.decode(buf));
    }

    @Test
    void commitLongerThanFortyCharactersIsRefusedWrittenAndRead() {
        String commit = "x".repeat(41);
        assertThrows(IllegalArgumentException.class, () -> VersionPacket.STREAM_CODEC.encode(buf, new VersionPacket(3, 1, 400, true, ModLoader.FABRIC, commit, false, 0)));

        // Skips whatever the refused encode wrote before throwing, so the hand-written bytes start
        // clean.
        buf.method_52994(buf.readableBytes());
        writeVersionNumbers();
        buf.method_10804(ModLoader.FABRIC.networkId());
        // Written with a limit of 41 so the stub buffer accepts it; only the codec's read can
        // refuse it.
        buf.method_10788(commit, 41);
        buf.method_52964(false);
        buf.method_52974(0);
        assertThrows(IllegalStateException.class, () -> VersionPacket.STREAM_CODEC.decode(buf));
    }
}
