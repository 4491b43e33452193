/*
 * Tests DynamicScreenShake: how long a shake handle stays valid, when addShake gives
 * ShakeInstance.DUMMY, the 32-block reach of explosions, and which player damage shakes. With
 * animation off and a long sway delay, only shakes turn the yaw, so getYaw reads them. Forty still
 * ticks before each test let earlier shakes run out.
 */
package net.mcreator.dynamiccamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.world.ExplosionEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ScreenShakeTest {

	@BeforeClass
	public static void start() throws Exception {
		TestGame.start();
		// The player stands still at the origin, and only shakes turn the camera's yaw.
		CameraConfig.animateCamera = false;
		DynamicConfig.config.general.cameraSwayFadeInDelay = 1000;
	}

	@Before
	public void letShakesExpire() {
		TestGame.walk(40, 0, 0, 0);
	}

	@Test
	public void handleTurnsInvalidOnceItsLengthHasPassed() {
		ShakeInstance shake = DynamicScreenShake.addShake(0.5, 1.0, 1.0, -1, 0, 0, 0);
		assertTrue(shake.isValid());
		// A length of 1.0 lasts about 20 ticks: still valid after 19, gone after 21.
		TestGame.walk(19, 0, 0, 0);
		assertTrue(shake.isValid());
		TestGame.walk(2, 0, 0, 0);
		assertFalse(shake.isValid());
	}

	@Test
	public void noTraumaNoLengthOrAFullPoolGivesTheDummy() {
		assertSame(ShakeInstance.DUMMY, DynamicScreenShake.addShake(0, 1.0, 1.0, -1, 0, 0, 0));
		assertSame(ShakeInstance.DUMMY, DynamicScreenShake.addShake(0.5, 0, 1.0, -1, 0, 0, 0));
		// The pool holds 64 shakes, so the 65th gives the dummy.
		for (int i = 0; i < 64; i++)
			assertTrue(DynamicScreenShake.addShake(0.5, 1.0, 1.0, -1, 0, 0, 0).isValid());
		assertSame(ShakeInstance.DUMMY, DynamicScreenShake.addShake(0.5, 1.0, 1.0, -1, 0, 0, 0));
	}

	@Test
	public void explosionShakesTheCameraOnlyWithin32Blocks() {
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(new Explosion(33, 0, 0)));
		// The player is at the origin, so an explosion 33 blocks away is out of reach; one 3
		// blocks away is within it.
		assertEquals(0, TestGame.camera().getYaw(), 0);
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(new Explosion(3, 0, 0)));
		assertNotEquals(0, TestGame.camera().getYaw(), 0);
	}

	@Test
	public void damageToThePlayerShakesByItsKind() {
		EntityPlayer player = TestGame.mc.field_71439_g;
		// The integrated server's object for the same player, which the damage events come with.
		EntityPlayer serverPlayer = new EntityPlayer();
		serverPlayer.uniqueId = player.uniqueId;
		// Only the player's own entity counts, matched by unique id. A damage of 0.05 and a hit by
		// a mob attacker give no shake; a fall of 5 gives trauma 0.6.
		assertEquals(0, hurtYaw(new EntityPlayer(), "fall", null, 5), 0);
		assertEquals(0, hurtYaw(serverPlayer, "fall", null, 0.05F), 0);
		assertEquals(0, hurtYaw(serverPlayer, "mob", new Entity(), 5), 0);
		assertEquals(shakeYaw(0.6), hurtYaw(serverPlayer, "fall", null, 5), 1e-5);
		// Clears the fall shake so it does not add to the next reading.
		letShakesExpire();
		assertEquals(shakeYaw(0.03), hurtYaw(player, "generic", null, 1), 1e-6);

		// The integrated server hurts entities before the client has a world.
		World world = TestGame.mc.field_71441_e;
		TestGame.mc.field_71441_e = null;
		// No assertion follows: the post only has to pass without an exception while the world is
		// null.
		MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(serverPlayer, new DamageSource("fall", null), 5));
		TestGame.mc.field_71441_e = world;
	}

	/**
	 * A new shake's yaw: its noise at this world time, times trauma squared, times the maximum intensity 2.5.
	 */
	private static double shakeYaw(double trauma) {
		// World time in ticks × 0.05 gives seconds at 20 ticks a second.
		double time = TestGame.mc.field_71441_e.func_82737_E() * 0.05;
		// For trauma 0.6 this gives noise × 0.36 × 2.5 = noise × 0.9.
		return SimplexNoise.noise(time * 6.0 * 2.2, -69) * trauma * trauma * 2.5;
	}

	private static float hurtYaw(EntityLivingBase entity, String type, Entity attacker, float amount) {
		MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(entity, new DamageSource(type, attacker), amount));
		return TestGame.camera().getYaw();
	}
}
