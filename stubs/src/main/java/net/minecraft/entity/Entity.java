// Stand-in for Minecraft 1.12.2: an entity's position, yaw, motion and state.
package net.minecraft.entity;

import java.util.UUID;

public class Entity {

	public double field_70165_t, field_70163_u, field_70161_v;
	/** Where the entity stood when its last tick began. */
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70179_y;
	public float field_70177_z;
	public Entity ridingEntity;
	/**
	 * Sprinting and sneaking are plain fields here, while Minecraft keeps them as flags in the
	 * entity's synced data.
	 */
	public boolean inWater, sprinting, sneaking;
	public UUID uniqueId = UUID.randomUUID();

	public UUID func_110124_au() {
		return uniqueId;
	}

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public boolean func_70090_H() {
		return inWater;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public float func_70011_f(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
