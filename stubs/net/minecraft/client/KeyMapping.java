// Stand-in for Minecraft's key mapping.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private static final Map<Integer, KeyMapping> MAP = new HashMap<>();
	private final String name;
	int key;
	private boolean down;

	/**
	 * The category argument is dropped here, while Minecraft's key mapping stores it.
	 */
	public KeyMapping(String name, int key, Category category) {
		this.name = name;
		this.key = key;
		ALL.add(this);
	}

	public String getName() {
		return name;
	}

	public boolean isDown() {
		return down;
	}

	public void setDown(boolean down) {
		this.down = down;
	}

	public static void resetMapping() {
		MAP.clear();
		for (KeyMapping mapping : ALL) {
			MAP.put(mapping.key, mapping);
		}
	}

	public static void set(int key, boolean down) {
		KeyMapping mapping = MAP.get(key);
		if (mapping != null) {
			mapping.setDown(down);
		}
	}

	public record Category(String id) {
		public static final Category MISC = new Category("misc");
	}
}
