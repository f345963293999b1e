/*
 * Checks each loader's network id maps back to it, and that values().length, unused by ids 0 and
 * 1, gives null.
 */
package com.lormelin.marlowcrystal.version;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class ModLoaderTest {
    @Test
    void networkIdMapsBackToItsLoaderAndAnUnknownIdToNull() {
        for (ModLoader loader : ModLoader.values()) {
            assertSame(loader, ModLoader.byNetworkId(loader.networkId()));
        }
        assertNull(ModLoader.byNetworkId(ModLoader.values().length));
    }
}
