// Stand-in for the game's payload codec over a buffer of type B.
package net.minecraft;

public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);
}
