// Stand-in for Minecraft 1.12.2: a kind of damage and who dealt it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {

	private final String type;
	private final Entity attacker;

	public DamageSource(String type, Entity attacker) {
		this.type = type;
		this.attacker = attacker;
	}

	public String func_76355_l() {
		return type;
	}

	public Entity func_76346_g() {
		return attacker;
	}
}
