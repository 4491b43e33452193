// Stand-in for Forge 1.12.2: key bindings the game passes key presses to.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {

	public static void registerKeyBinding(KeyBinding key) {
		KeyBinding.REGISTERED.add(key);
	}
}
