// Stand-in for Minecraft 1.12.2: the jump and sneak keys held.
package net.minecraft.util;

public class MovementInput {

	public boolean field_78901_c;
	public boolean field_78899_d;
}
