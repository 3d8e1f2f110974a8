/*
 * Adds the swap key mapping to the options' key mapping array at the start of load, so it is in
 * the array before the rest of load runs.
 */
package com.quasatro.elytraswapperplus.mixins.client;

import com.quasatro.elytraswapperplus.client.ElytraSwapperPlusClient;
import com.quasatro.elytraswapperplus.client.SwapKeyBinding;

import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Options.class)
public abstract class OptionsKeyMappingMixin {
	@Final
	@Mutable
	@Shadow(remap = false)
	public KeyMapping[] keyMappings;

	@Inject(method = "load", at = @At("HEAD"), remap = false)
	private void elytraswapperplus$registerCustomKeyMapping(CallbackInfo ci) {
		SwapKeyBinding custom = ElytraSwapperPlusClient.keyBinding;
		if (custom == null) return;

		// Avoid duplicates
		for (KeyMapping mapping : keyMappings) {
			// Skips when the same object, or any mapping with the same name, is already present,
			// so repeated load calls add it only once.
			if (mapping == custom || mapping.getName().equals(custom.getName())) {
				return;
			}
		}

		KeyMapping[] expanded = Arrays.copyOf(keyMappings, keyMappings.length + 1);
		expanded[keyMappings.length] = custom;
		keyMappings = expanded;

		// Refreshes KeyMapping's shared key lookup after the array has changed.
		KeyMapping.resetMapping();
	}
}
