// Stand-in for Minecraft 1.12.2: where an explosion goes off.
package net.minecraft.world;

import net.minecraft.util.math.Vec3d;

public class Explosion {

	private final Vec3d position;

	public Explosion(double x, double y, double z) {
		position = new Vec3d(x, y, z);
	}

	public Vec3d getPosition() {
		return position;
	}
}
