package com.quasatro.elytraswapperplus;

import net.fabricmc.api.ModInitializer;

public class ElytraSwapperPlus implements ModInitializer {
	/**
	 * Same string as the namespace in this mod's translation keys.
	 */
	public static final String MOD_ID = "elytraswapperplus";

	@Override
	public void onInitialize() {
		// Client keybinding is initialized in ElytraSwapperPlusClient.
	}
}
