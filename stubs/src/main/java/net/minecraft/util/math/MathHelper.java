// Stand-in for Minecraft 1.12.2: angle wrapping and clamping.
package net.minecraft.util.math;

public class MathHelper {

	/** An angle in degrees brought into -180..180. */
	public static double func_76138_g(double degrees) {
		degrees %= 360.0D;
		if (degrees >= 180.0D)
			degrees -= 360.0D;
		if (degrees < -180.0D)
			degrees += 360.0D;
		return degrees;
	}

	public static double func_151237_a(double value, double min, double max) {
		return value < min ? min : value > max ? max : value;
	}

	public static float func_76131_a(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}
}
