// Stand-in for the game's packet buffer: the members the mod calls, over a Netty ByteBuf, in the
// game's var-int form and its UTF-8 strings prefixed by their var-int byte length.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class class_2540 {
    private static final int VAR_INT_MAX_BYTES = 5;

    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public boolean isReadable() {
        return buf.isReadable();
    }

    public int readableBytes() {
        return buf.readableBytes();
    }

    public void method_52994(int length) {
        buf.skipBytes(length);
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public void method_52964(boolean value) {
        buf.writeBoolean(value);
    }

    public int readInt() {
        return buf.readInt();
    }

    public void method_53002(int value) {
        buf.writeInt(value);
    }

    public long readLong() {
        return buf.readLong();
    }

    public void method_52974(long value) {
        buf.writeLong(value);
    }

    /**
     * Reads a var-int: seven bits a byte, lowest first, the top bit set on all bytes but the last.
     */
    public int method_10816() {
        int value = 0;
        for (int i = 0; i < VAR_INT_MAX_BYTES; i++) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << (7 * i);
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalStateException("VarInt too big");
    }

    public void method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public String method_10800(int maxLength) {
        int length = method_10816();
        if (length < 0 || length > maxLength * 3) {
            throw new IllegalStateException("String of " + length + " bytes, max " + maxLength);
        }
        String value = buf.readCharSequence(length, StandardCharsets.UTF_8).toString();
        if (value.length() > maxLength) {
            throw new IllegalStateException("String too long, max " + maxLength);
        }
        return value;
    }

    public void method_10788(String value, int maxLength) {
        if (value.length() > maxLength) {
            throw new IllegalArgumentException("String too long, max " + maxLength);
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        buf.writeBytes(bytes);
    }
}
