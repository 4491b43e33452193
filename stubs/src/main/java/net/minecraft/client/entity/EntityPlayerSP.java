// Stand-in for Minecraft 1.12.2: the client's own player.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovementInput;

public class EntityPlayerSP extends EntityPlayer {

	public MovementInput field_71158_b = new MovementInput();

	/** One tick of input: the move keys held, the view turned, and 0.2 blocks of travel per unit of input. */
	public void walk(float forward, float strafe, float turn) {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_191988_bg = forward;
		field_70702_br = strafe;
		field_70177_z += turn;
		double yaw = Math.toRadians(field_70177_z);
		field_70159_w = (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * 0.2;
		field_70179_y = (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * 0.2;
		field_70165_t += field_70159_w;
		field_70161_v += field_70179_y;
	}
}
