/*
 * Client-to-server report of the running build: version numbers, loader, commit, dirty flag and
 * build time. current() fills a packet from CurrentBuild, encode writes the fields in declaration
 * order, and decode reads them back in that order. Decode also accepts a shorter form with only
 * the four version fields and fills the rest with defaults.
 */
package com.lormelin.marlowcrystal.network.packet;

import com.lormelin.marlowcrystal.network.ServerboundPacket;
import com.lormelin.marlowcrystal.version.CurrentBuild;
import com.lormelin.marlowcrystal.version.ModLoader;
import com.lormelin.marlowcrystal.version.ModVersion;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public record VersionPacket(
    int major,
    int minor,
    int patch,
    boolean snapshot,
    ModLoader loader,
    String commit,
    boolean dirty,
    long buildTimestamp
) implements ServerboundPacket {

    /**
     * The same limit is passed to both the write and the read of commit, so the encoder and
     * decoder agree on the bound.
     */
    private static final int COMMIT_MAX_LENGTH = 40;

    public static VersionPacket current() {
        ModVersion version = CurrentBuild.VERSION;
        String commit = CurrentBuild.COMMIT;

        // A null COMMIT becomes the empty string, so the packet always has a string for encode to
        // write.
        return new VersionPacket(
            version.major(), version.minor(), version.patch(), version.snapshot(), CurrentBuild.LOADER, commit != null ? commit : "", CurrentBuild.DIRTY, CurrentBuild.TIMESTAMP.toEpochMilli()
        );
    }

    private static void encode(class_2540 buf, VersionPacket packet) {
        buf.method_10804(packet.major());
        buf.method_10804(packet.minor());
        buf.method_10804(packet.patch());
        buf.method_52964(packet.snapshot());
        // The loader is sent as its networkId and restored through ModLoader.byNetworkId, so these
        // two mappings must stay inverse.
        buf.method_10804(packet.loader().networkId());
        buf.method_10788(packet.commit(), COMMIT_MAX_LENGTH);
        buf.method_52964(packet.dirty());
        buf.method_52974(packet.buildTimestamp());
    }

    public static final class_8710.class_9154<VersionPacket> TYPE = new class_8710.class_9154<>(Channels.of("version"));
    public static final class_9139<class_2540, VersionPacket> STREAM_CODEC = new class_9139<>() {
        @Override
        public void encode(@NotNull class_2540 buf, @NotNull VersionPacket packet) {
            VersionPacket.encode(buf, packet);
        }

        @Override
        public @NotNull VersionPacket decode(@NotNull class_2540 buf) {
            int major = buf.method_10816();
            int minor = buf.method_10816();
            int patch = buf.method_10816();
            boolean snapshot = buf.readBoolean();

            // Only the version numbers were sent; leave the build info empty
            if (!buf.isReadable()) {
                // In this short form, loader is null, commit is empty, dirty is false and
                // buildTimestamp is 0.
                return new VersionPacket(major, minor, patch, snapshot, null, "", false, 0);
            }

            // Java evaluates arguments left to right, which keeps these reads in the same order
            // that encode writes the fields.
            VersionPacket packet = new VersionPacket(
                major, minor, patch, snapshot, ModLoader.byNetworkId(buf.method_10816()), buf.method_10800(COMMIT_MAX_LENGTH), buf.readBoolean(), buf.readLong()
            );

            // Skip any trailing data
            buf.method_52994(buf.readableBytes());
            return packet;
        }
    };

    @Override
    public @NotNull class_8710.class_9154<VersionPacket> method_56479() {
        return TYPE;
    }
}
