// Stand-in for Fabric API's payload type registry: one codec per channel id for each phase and
// direction, which writes and reads payloads as bytes (channel id, then body).
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    private static final int CHANNEL_MAX_LENGTH = 32767;
    private static final PayloadTypeRegistry CONFIGURATION_S2C = new PayloadTypeRegistry();
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
    private static final PayloadTypeRegistry PLAY_C2S = new PayloadTypeRegistry();

    private final Map<class_2960, class_9139<? super class_2540, ? extends class_8710>> codecs = new HashMap<>();

    public static PayloadTypeRegistry configurationS2C() {
        return CONFIGURATION_S2C;
    }

    public static PayloadTypeRegistry playS2C() {
        return PLAY_S2C;
    }

    public static PayloadTypeRegistry playC2S() {
        return PLAY_C2S;
    }

    /**
     * Returns nothing, while Fabric's register returns the registered payload type.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> type, class_9139<? super class_2540, T> codec) {
        if (codecs.putIfAbsent(type.comp_2242(), codec) != null) {
            throw new IllegalArgumentException("Packet type " + type.comp_2242() + " is already registered");
        }
    }

    @SuppressWarnings("unchecked")
    public byte[] write(class_8710 payload) {
        class_2960 id = payload.method_56479().comp_2242();
        ByteBuf bytes = Unpooled.buffer();
        class_2540 buf = new class_2540(bytes);
        buf.method_10788(id.toString(), CHANNEL_MAX_LENGTH);
        ((class_9139<class_2540, class_8710>) codec(id)).encode(buf, payload);
        return ByteBufUtil.getBytes(bytes);
    }

    public class_8710 read(byte[] bytes) {
        class_2540 buf = new class_2540(Unpooled.wrappedBuffer(bytes));
        return codec(class_2960.method_60654(buf.method_10800(CHANNEL_MAX_LENGTH))).decode(buf);
    }

    private class_9139<? super class_2540, ? extends class_8710> codec(class_2960 id) {
        return Objects.requireNonNull(codecs.get(id), () -> "No codec registered for " + id);
    }
}
