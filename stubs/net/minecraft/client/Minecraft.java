// Stand-in for the Minecraft client: a player, and keys read from standard input.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Minecraft {
	private static Minecraft instance;
	public final Options options = new Options();
	public LocalPlayer player = new LocalPlayer();
	public MultiPlayerGameMode gameMode = new MultiPlayerGameMode();

	public static Minecraft getInstance() {
		return instance;
	}

	// Fills slots 0 on with the items named; after each key pressed, prints them and the chest.
	public static void main(String[] args) {
		instance = new Minecraft();
		ItemStack[] items = instance.player.getInventory().items;
		for (int slot = 0; slot < args.length; slot++) {
			items[slot] = new ItemStack(Items.valueOf(args[slot].toUpperCase()));
		}
		Scanner input = new Scanner(System.in);
		while (input.hasNextInt()) {
			int key = input.nextInt();
			KeyMapping.set(key, true);
			KeyMapping.set(key, false);
			System.out.println(List.of(items).subList(0, args.length) + " " + instance.player.getItemBySlot(EquipmentSlot.CHEST));
		}
	}
}
