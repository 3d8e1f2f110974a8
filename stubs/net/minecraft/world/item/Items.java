// Stand-in for Minecraft's items, each with the slot it is worn in.
package net.minecraft.world.item;

import static net.minecraft.world.entity.EquipmentSlot.*;

import net.minecraft.world.entity.EquipmentSlot;

public enum Items {
	AIR(MAINHAND), STONE(MAINHAND), ELYTRA(CHEST), IRON_CHESTPLATE(CHEST);

	public final EquipmentSlot slot;

	Items(EquipmentSlot slot) {
		this.slot = slot;
	}
}
