/*
 * Swaps the worn chest item each time the key goes from up to down. It does this through three
 * pickup clicks in the player's inventory menu, which leave the old chest item where the new one
 * lay.
 */
package com.quasatro.elytraswapperplus.client;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class SwapKeyBinding extends KeyMapping {
	public SwapKeyBinding(String name, int key, KeyMapping.Category category) {
		super(name, key, category);
	}

	@Override
	public void setDown(boolean down) {
		// isDown() still holds the previous state here, so holding the key or repeated down events
		// swap only once per press.
		if (down && !isDown()) {
			swap();
		}
		super.setDown(down);
	}

	/**
	 * Wears the first elytra in the inventory or, while one is worn, the first chestplate.
	 */
	private static void swap() {
		Minecraft minecraft = Minecraft.getInstance();
		LocalPlayer player = minecraft.player;
		if (player == null || minecraft.gameMode == null) {
			return;
		}
		boolean wearingElytra = player.getItemBySlot(EquipmentSlot.CHEST).is(Items.ELYTRA);
		for (int slot = 0; slot < Inventory.INVENTORY_SIZE; slot++) {
			ItemStack stack = player.getInventory().getItem(slot);
			if (stack.is(Items.ELYTRA) != wearingElytra && player.getEquipmentSlotForItem(stack) == EquipmentSlot.CHEST) {
				// Menu slots 36-44 are the hotbar, 6 the chest.
				int menuSlot = slot < 9 ? 36 + slot : slot;
				// Pick up the found stack, swap it with the chest item, then drop the old chest
				// item into the emptied slot.
				for (int clicked : new int[] { menuSlot, 6, menuSlot }) {
					minecraft.gameMode.handleInventoryMouseClick(player.inventoryMenu.containerId, clicked, 0, ClickType.PICKUP, player);
				}
				return;
			}
		}
	}
}
