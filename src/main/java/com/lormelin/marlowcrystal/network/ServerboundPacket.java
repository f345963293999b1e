package com.lormelin.marlowcrystal.network;

import net.minecraft.class_8710;

/**
 * Marks a {@link class_8710} packet as sent from the client to the server.
 */
public interface ServerboundPacket extends class_8710 {
}
