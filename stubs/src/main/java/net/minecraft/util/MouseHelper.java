// Stand-in for Minecraft 1.12.2: the mouse motion the game read for the last frame.
package net.minecraft.util;

public class MouseHelper {

	public int field_74377_a;
	public int field_74375_b;
}
