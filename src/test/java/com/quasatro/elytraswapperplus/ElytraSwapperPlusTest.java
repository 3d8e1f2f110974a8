/*
 * Runs the game in a child JVM, feeding key codes and comparing printed inventories, and checks
 * the custom key category's fallback.
 */
package com.quasatro.elytraswapperplus;

import static org.junit.Assert.assertEquals;

import com.quasatro.elytraswapperplus.client.CategoryHelper;
import net.minecraft.client.KeyMapping;
import org.junit.Test;

public class ElytraSwapperPlusTest {
	// Starts the game as the README does, the key stored as H; presses G, then H thrice.
	@Test
	public void storedSwapKeySwapsBothWays() throws Exception {
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
			"-Dkey_key.elytraswapperplus.swap=72", "net.fabricmc.loader.Knot", "iron_chestplate", "stone", "air", "air", "air", "air",
			"air", "air", "air", "elytra").start();
		game.getOutputStream().write("71\n72\n72\n72\n".getBytes());
		// Closing the input ends the game's key loop, so the process exits and readAllBytes below
		// can return.
		game.getOutputStream().close();
		String air = ", AIR, AIR, AIR, AIR, AIR, AIR, AIR, ";
		// After G the inventory is as given; each H then puts the slot 9 elytra on, swaps it with
		// the slot 0 chestplate, then swaps back.
		assertEquals("[IRON_CHESTPLATE, STONE" + air + "ELYTRA] AIR\n[IRON_CHESTPLATE, STONE" + air + "AIR] ELYTRA\n[ELYTRA, STONE" + air
			+ "AIR] IRON_CHESTPLATE\n[IRON_CHESTPLATE, STONE" + air + "AIR] ELYTRA\n", new String(game.getInputStream().readAllBytes()));
	}

	@Test
	public void customCategoryFallsBackToMisc() {
		assertEquals(KeyMapping.Category.MISC, CategoryHelper.getOrCreateCustomCategory());
	}
}
