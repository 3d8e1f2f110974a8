// Stand-in for Minecraft's player on this client.
package net.minecraft.client.player;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer {
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	private final Inventory inventory = new Inventory();

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		// Slots other than the chest give an empty stack here, while Minecraft returns the item in
		// that slot.
		return slot == EquipmentSlot.CHEST ? inventory.getItem(38) : ItemStack.EMPTY;
	}

	public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) {
		return stack.item().slot;
	}
}
