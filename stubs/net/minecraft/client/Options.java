// Stand-in for Minecraft's options: the key mappings.
package net.minecraft.client;

public class Options {
	public final KeyMapping[] keyMappings = { new KeyMapping("key.jump", 32, KeyMapping.Category.MISC) };

	public Options() {
		load();
	}

	// Gives each mapping the key stored, here as property key_<name>.
	public void load() {
		for (KeyMapping mapping : keyMappings) {
			mapping.key = Integer.getInteger("key_" + mapping.getName(), mapping.key);
		}
		KeyMapping.resetMapping();
	}
}
