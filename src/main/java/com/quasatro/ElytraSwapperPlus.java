/*
 * Fabric mod entry point whose initialization step does nothing.
 */
package com.quasatro;

import net.fabricmc.api.ModInitializer;

public class ElytraSwapperPlus implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
