// Stand-in for Minecraft's player inventory: 36 slots, then the armour.
package net.minecraft.world.entity.player;

import java.util.Collections;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public static final int INVENTORY_SIZE = 36;
	// The main slots, then feet, legs, chest (38) and head.
	public final ItemStack[] items = Collections.nCopies(INVENTORY_SIZE + 4, ItemStack.EMPTY).toArray(new ItemStack[0]);

	public ItemStack getItem(int slot) {
		return items[slot];
	}
}
