/*
 * Defines the swap key mapping key.elytraswapperplus.swap, bound to G in the MISC category; client
 * initialization adds nothing else.
 */
package com.quasatro.elytraswapperplus.client;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.KeyMapping;
import org.lwjgl.glfw.GLFW;

public class ElytraSwapperPlusClient implements ClientModInitializer {
	public static final SwapKeyBinding keyBinding = new SwapKeyBinding(
		"key.elytraswapperplus.swap",
		GLFW.GLFW_KEY_G,
		KeyMapping.Category.MISC
	);

	@Override
	public void onInitializeClient() {
	}
}
