// Stand-in for Minecraft's client game mode: menu clicks.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

public class MultiPlayerGameMode {
	// The stack on the cursor.
	private ItemStack carried = ItemStack.EMPTY;

	// Swaps the slot's stack with the cursor's: 6 is the chest, 9-35 the main slots, 36-44 the hotbar.
	public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType clickType, LocalPlayer player) {
		ItemStack[] items = player.getInventory().items;
		int index = slotId == 6 ? 38 : slotId >= 36 && slotId < 45 ? slotId - 36 : slotId;
		ItemStack stack = items[index];
		items[index] = carried;
		carried = stack;
	}
}
