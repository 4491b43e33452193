// Stand-in for Minecraft 1.12.2: a living entity's movement input.
package net.minecraft.entity;

public class EntityLivingBase extends Entity {

	public float field_70702_br;
	public float field_191988_bg;
}
