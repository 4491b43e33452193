package net.mcreator.dynamiccamera;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Provides additive simplex-noise based screen shake using a fixed pool of
 * slots tracked by a bit mask.
 */
public class DynamicScreenShake {

	private static final Minecraft mc = Minecraft.func_71410_x();
	private static final Random rand = new Random();
	private static final int MAX_SLOTS = 64;

	/**
	 * One shake's parameters; a radius of -1 or less applies it everywhere without distance
	 * falloff.
	 */
	static class ShakeSlot {
		double startTime; // seconds
		double length; // seconds
		double trauma; // 0..1
		double frequency; // noise speed
		double radius = -1; // -1 = global
		double posX, posY, posZ;
	}

	/**
	 * Bit i of slotMask marks slot i live, and 64 slots fill a long exactly. Slot objects are kept
	 * and reused once allocated.
	 */
	private static ShakeSlot[] slots = new ShakeSlot[MAX_SLOTS];
	private static long slotMask = 0L;
	/**
	 * A new version on each allocation makes handles to an earlier shake in the same slot stop
	 * matching.
	 */
	private static long[] slotVersions = new long[MAX_SLOTS];

	public static void register() {
		MinecraftForge.EVENT_BUS.register(new DynamicScreenShake());
	}

	/*
	 * ---------------------------------------------------------
	 * | Public API to add a shake |
	 * ---------------------------------------------------------
	 */
	public static ShakeInstance addShake(double trauma, double lengthSec, double freq,
			double radius, double x, double y, double z) {
		// Non-positive trauma or length takes no slot and returns DUMMY.
		if (trauma <= 0 || lengthSec <= 0)
			return ShakeInstance.DUMMY;

		// find free slot
		int free = -1;
		// The lowest free slot is taken. When all 64 are live, the shake is dropped and DUMMY
		// returned.
		for (int i = 0; i < MAX_SLOTS; i++) {
			if ((slotMask & (1L << i)) == 0) {
				free = i;
				break;
			}
		}
		if (free == -1)
			return ShakeInstance.DUMMY;

		// allocate slot
		if (slots[free] == null) {
			slots[free] = new ShakeSlot();
		}

		// Multiplied by 0.05 to match the seconds of lengthSec; every elapsed-time check uses the
		// same conversion.
		slots[free].startTime = mc.field_71441_e.func_82737_E() * 0.05; // seconds
		slots[free].length = lengthSec;
		slots[free].trauma = trauma;
		slots[free].frequency = freq;
		slots[free].radius = radius;
		slots[free].posX = x;
		slots[free].posY = y;
		slots[free].posZ = z;

		slotMask |= (1L << free);
		slotVersions[free] = System.nanoTime(); // new unique version

		return new ShakeInstance(free, slotVersions[free]);
	}

	/* Public API Access */
	public static boolean isSlotValid(ShakeInstance h) {
		// A handle counts only while its slot bit is set and the slot still carries its version.
		return h.slot >= 0 && h.slot < MAX_SLOTS
				&& (slotMask & (1L << h.slot)) != 0
				&& slotVersions[h.slot] == h.version;
	}

	/*
	 * ---------------------------------------------------------
	 * Automatic sources |
	 * ---------------------------------------------------------
	 */

	@SubscribeEvent
	public void onExplosion(ExplosionEvent.Detonate event) {
		if (mc.field_71441_e == null || !mc.field_71441_e.field_72995_K)
			return;

		double trauma = DynamicConfig.get().general.explosionTrauma;
		// Explosion shake lasts 0.9 s at a frequency between 1.4 and 2.0, fading to nothing 32
		// blocks out. In single player this event comes on the integrated server's thread, so the
		// shake is handed to the game's thread, which alone touches the slots.
		mc.func_152344_a(() -> addShake(trauma, 0.9, 1.4 + rand.nextDouble() * 0.6, 32,
				event.getExplosion().getPosition().field_72450_a, event.getExplosion().getPosition().field_72448_b,
				event.getExplosion().getPosition().field_72449_c));
	}

	@SubscribeEvent
	public void onHurt(LivingHurtEvent event) {
		if (mc.field_71441_e == null || !mc.field_71441_e.field_72995_K)
			return;
		EntityLivingBase e = event.getEntityLiving();
		if (!(e instanceof EntityPlayer))
			return;
		// The event comes for the integrated server's object of the local player, which shares its id.
		if (mc.field_71439_g == null || !e.func_110124_au().equals(mc.field_71439_g.func_110124_au()))
			return;

		double trauma = 0.0;

		// Fall trauma scales with damage: 5 gives 0.6, and 9 or more caps at 1.0.
		if (event.getSource().func_76355_l().equals("fall")) {
			trauma = Math.min(1.0, event.getAmount() * 0.12);
		} else if (event.getSource().func_76346_g() == null) {
			trauma = DynamicConfig.get().general.handSwingTrauma;
		}

		// Trauma of 0.01 or less is ignored; fall damage below about 0.09 falls under it. Like an
		// explosion's, the shake is added on the game's thread.
		double shakeTrauma = trauma;
		if (trauma > 0.01)
			mc.func_152344_a(() -> addShake(shakeTrauma, 0.45, 2.2, -1, 0, 0, 0));
	}

	/*
	 * ---------------------------------------------------------
	 * Slot update |
	 * ---------------------------------------------------------
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END || mc.field_71441_e == null)
			return;

		double time = mc.field_71441_e.func_82737_E() * 0.05;

		// Remove expired shakes
		for (int i = 0; i < MAX_SLOTS; i++) {
			if ((slotMask & (1L << i)) != 0) {
				ShakeSlot s = slots[i];
				// Expiry clears only the mask bit; slot data stays for reuse.
				if (time - s.startTime >= s.length) {
					slotMask &= ~(1L << i);
				}
			}
		}
	}

	/*
	 * ---------------------------------------------------------
	 * Applying Shakes to Camera |
	 * ---------------------------------------------------------
	 */
	@SideOnly(Side.CLIENT)
	public static void applyShakes(EntityViewRenderEvent.CameraSetup event) {
		if (mc.field_71439_g == null)
			return;

		double time = mc.field_71441_e.func_82737_E() * 0.05;

		double totalI = 0.0;
		double nx = 0.0, ny = 0.0, nz = 0.0;

		double maxInt = DynamicConfig.get().general.screenShakesMaxIntensity;
		double maxFreq = DynamicConfig.get().general.screenShakesMaxFrequency;

		for (int i = 0; i < MAX_SLOTS; i++) {
			if ((slotMask & (1L << i)) == 0)
				continue;

			ShakeSlot s = slots[i];
			double t = time - s.startTime;
			double p = MathHelper.func_151237_a(t / s.length, 0, 1);
			// At half the length, p is 0.5 and d is 0.75; at the end, d reaches 0.
			double d = 1 - p * p; // quadratic decay

			double iBase = MathHelper.func_151237_a(s.trauma, 0, 1) * d;

			// distance falloff
			if (s.radius > 0) {
				double dist = mc.field_71439_g.func_70011_f(s.posX, s.posY, s.posZ);
				// At 16 blocks with radius 32, fo is 0.5 and intensity drops to 0.25; beyond the
				// radius, it drops to 0.
				double fo = 1.0 - Math.min(1.0, dist / s.radius);
				iBase *= fo * fo;
			}

			totalI += iBase;

			// Noise runs on absolute world time, not time since start, so a new shake does not
			// restart at the same noise point.
			double st = time * maxFreq * s.frequency;

			nx += SimplexNoise.noise(st * 1.0, -69) * iBase;
			ny += SimplexNoise.noise(st * 1.1, -420) * iBase;
			nz += SimplexNoise.noise(st * 0.9, -1337) * iBase;
		}

		// Above 1, this scaling cancels against totalI in shake, so offsets become the raw
		// weighted sum times maxInt. At a totalI of 0.5, offsets are the raw sum times 0.5 times
		// maxInt.
		if (totalI > 1.0) {
			double sc = 1.0 / totalI;
			nx *= sc;
			ny *= sc;
			nz *= sc;
		}

		double shake = totalI * maxInt;

		event.setYaw((float) (event.getYaw() + nx * shake));
		event.setPitch((float) (event.getPitch() + ny * shake));
		event.setRoll((float) (event.getRoll() + nz * shake));
	}

}
