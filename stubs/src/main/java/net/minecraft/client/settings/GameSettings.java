// Stand-in for Minecraft 1.12.2: the game's settings at their defaults.
package net.minecraft.client.settings;

public class GameSettings {

	public int field_74320_O = 0;
	public float field_74334_X = 70.0F;
	public float field_74341_c = 0.5F;
}
