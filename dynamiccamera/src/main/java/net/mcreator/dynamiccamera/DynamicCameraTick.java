package net.mcreator.dynamiccamera;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Turns player motion into camera pitch and roll and adds idle sway. All state is static and
 * shared by every instance.
 */
public class DynamicCameraTick {

	private static final Minecraft mc = Minecraft.func_71410_x();

	private static double prevYaw = 0.0D;
	private static double hVelSm = 0.0D, vVelSm = 0.0D;

	private static double yawAccum = 0.0D;
	private static double targetRoll = 0.0D;
	private static double currentRoll = 0.0D;

	private static long idleSince = 0L;
	private static boolean isIdle = false;
	private static double swayFactor = 0.0D;
	private static double swayPhase = 0.0D;
	private static double lastFrameTime = 0.0D;

	private static int lastThirdPerson = 0;

	public static void register() {
		MinecraftForge.EVENT_BUS.register(new DynamicCameraTick());
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END || mc.field_71439_g == null || !mc.field_71441_e.field_72995_K)
			return;

		EntityPlayerSP p = mc.field_71439_g;
		int currTP = mc.field_71474_y.field_74320_O;
		// When field_74320_O changes, accumulated turn roll is cleared so the new view starts
		// level.
		if (currTP != lastThirdPerson) {
			yawAccum = 0.0D;
			targetRoll = 0.0D;
			lastThirdPerson = currTP;
		}

		// --- Velocity smoothing ---
		// The player's own previous position, which a join, respawn or teleport resets with it.
		double dx = p.field_70165_t - p.field_70169_q;
		double dy = p.field_70163_u - p.field_70167_r;
		double dz = p.field_70161_v - p.field_70166_s;
		// Per-tick displacement over 0.05 s gives blocks per second; 0.2 blocks in one tick gives
		// 4.0.
		double horiz = Math.sqrt(dx * dx + dz * dz) / 0.05;
		double vert = dy / 0.05;

		double hsf = DynamicConfig.get().contextual.horizontalVelocitySmoothingFactor;
		double vsf = DynamicConfig.get().contextual.verticalVelocitySmoothingFactor;
		// With the default factor of 1, lambda is 0.00004 and damp moves about 64% of the way to
		// the new velocity each tick. A larger factor gives a smaller step.
		hVelSm = damp(hVelSm, horiz, 1 / 25000.0D * hsf, 0.05);
		vVelSm = damp(vVelSm, vert, 1 / 25000.0D * vsf, 0.05);

		// --- Turning Roll ---
		double yawDelta = MathHelper.func_76138_g(p.field_70177_z - prevYaw);
		// prevYaw must update after the delta is taken, or every delta would be zero.
		prevYaw = p.field_70177_z;

		double accumA = 0.0048 * DynamicConfig.get().general.turningRollAccumulation;
		// At default accumulation, accumA is 0.0048, so a 10-degree turn in one tick adds 0.048.
		yawAccum += yawDelta * accumA;
		yawAccum = MathHelper.func_151237_a(yawAccum, -1.0D, 1.0D);

		double decay = 0.0825 * DynamicConfig.get().general.turningRollSmoothing;
		// At default smoothing, lambda is 0.0825 and targetRoll loses about 22% per tick before
		// yawAccum is added. yawAccum decays the same way, so the roll settles back after a turn.
		targetRoll = damp(targetRoll, 0.0D, decay, 0.05);
		yawAccum = damp(yawAccum, 0.0D, decay, 0.05);
		targetRoll = MathHelper.func_151237_a(targetRoll + yawAccum, -1.0D, 1.0D);

		// --- Sway logic ---
		boolean moving = p.field_70702_br != 0 || p.field_191988_bg != 0 || p.field_71158_b.field_78901_c
				|| p.field_71158_b.field_78899_d;
		// Idle timing uses wall-clock milliseconds, unlike screen shakes, which use world time.
		long now = System.currentTimeMillis();
		double fadeOut = DynamicConfig.get().general.cameraSwayFadeOutLength;
		if (moving) {
			isIdle = false;
			// The sway fades out over fadeOut seconds, a tick's 0.05 s at a time.
			swayFactor = Math.max(0.0D, swayFactor - 0.05 / fadeOut);
			idleSince = now;
		} else {
			// idleSince is set only on the switch into idle, so elapsed keeps growing across
			// ticks.
			if (!isIdle) {
				isIdle = true;
				idleSince = now;
			}
			double elapsed = (now - idleSince) / 1000.0;
			double delay = DynamicConfig.get().general.cameraSwayFadeInDelay;
			double fadeIn = DynamicConfig.get().general.cameraSwayFadeInLength;
			if (elapsed > delay) {
				// With delay 0.15 and fadeIn 5.0, 2.65 s idle gives (2.65 - 0.15) / 5 = 0.5; the
				// factor stops at 1.0.
				swayFactor = Math.min(1.0, (elapsed - delay) / fadeIn);
			} else {
				swayFactor = 0.0D;
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onCameraSetup(EntityViewRenderEvent.CameraSetup event) {
		if (mc.field_71439_g == null)
			return;
		EntityPlayerSP p = mc.field_71439_g;
		boolean thirdP = mc.field_71474_y.field_74320_O != 0;

		if (!DynamicConfig.get().general.enabled
				|| (thirdP && !DynamicConfig.get().general.enableInThirdPerson))
			return;

		// At 4 blocks per second with factor 7, pitch gains 4 * 7 * 0.07 = 1.96.
		double fwdPitch = hVelSm * DynamicConfig.get().contextual.forwardVelocityPitchFactor * 0.07;
		double vertPitch = vVelSm * DynamicConfig.get().contextual.verticalVelocityPitchFactor * 0.1;
		event.setPitch((float) (event.getPitch() + fwdPitch + vertPitch));

		double strafeR = 0.0D;
		if (p.field_70702_br != 0)
			strafeR = Math.signum(p.field_70702_br) * DynamicConfig.get().contextual.strafingRollFactor * 0.08;
		event.setRoll((float) (event.getRoll() + strafeR));

		double x = Math.abs(targetRoll);
		// Cubic ease-in-out on the roll magnitude: 0.25 gives 0.0625 and 0.75 gives 0.9375,
		// meeting at 0.5. The sign is reapplied afterwards.
		double eased = x < 0.5 ? 4 * x * x * x : 1 - Math.pow(-2 * x + 2, 3) / 2;
		double roll = eased * DynamicConfig.get().general.turningRollIntensity * Math.signum(targetRoll);
		// This runs per camera setup, so dt is the game time since the last one, ticks and partial
		// ticks in seconds; it never runs backwards when a younger world is joined. Each tick closes
		// about 19% of the gap, whatever the frame rate.
		double time = (mc.field_71441_e.func_82737_E() + event.getRenderPartialTicks()) * 0.05;
		double dt = Math.max(0.0D, time - lastFrameTime);
		lastFrameTime = time;
		currentRoll = damp(currentRoll, roll, 0.12D, dt);
		event.setRoll((float) (event.getRoll() + currentRoll));

		if (swayFactor > 0) {
			// The sway phase also advances by game time.
			swayPhase += dt * DynamicConfig.get().general.cameraSwayFrequency;
			double n1 = SimplexNoise.noise(swayPhase * 1.0, 2718.0) * 0.7;
			double n2 = SimplexNoise.noise(swayPhase * 1.3, 31415.0) * 0.4;
			double sway = DynamicConfig.get().general.cameraSwayIntensity * swayFactor * (n1 + n2);
			event.setYaw((float) (event.getYaw() + sway * 1.2));
			event.setPitch((float) (event.getPitch() + sway * 0.8));
		}

		// Shakes are applied last so they add on top of every other offset.
		DynamicScreenShake.applyShakes(event);
	}

	/**
	 * Frame-independent style smoothing: lambda 0 jumps straight to target, lambda 1 never moves.
	 * Values between move part way, more slowly as lambda nears 1.
	 */
	private static double damp(double current, double target, double lambda, double dt) {
		double a = 1.0 - Math.pow(lambda * lambda, dt);
		return current + (target - current) * a;
	}
}
