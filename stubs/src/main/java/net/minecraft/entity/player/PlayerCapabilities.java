// Stand-in for Minecraft 1.12.2: whether a player is flying.
package net.minecraft.entity.player;

public class PlayerCapabilities {

	public boolean field_75100_b;
}
