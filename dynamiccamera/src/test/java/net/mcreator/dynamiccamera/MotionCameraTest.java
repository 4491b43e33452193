/*
 * Tests the angles DynamicCameraTick derives from motion, with CameraConfig's animation off: pitch
 * from forward speed, roll from strafing and turning, yaw sway after standing still, the off
 * switches, and the factors each movement mode picks. Before each test the switches, the view mode
 * and a long sway delay are restored, and 100 still ticks let earlier motion die out.
 */
package net.mcreator.dynamiccamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraftforge.client.event.EntityViewRenderEvent.CameraSetup;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MotionCameraTest {

	private static DynamicConfig.ConfigData.General general;

	@BeforeClass
	public static void start() throws Exception {
		TestGame.start();
		general = DynamicConfig.config.general;
		// Only DynamicCameraTick moves the camera here.
		CameraConfig.animateCamera = false;
	}

	@Before
	public void standStillLevel() {
		general.enabled = true;
		general.enableInThirdPerson = true;
		// A delay far longer than any test runs keeps the sway out unless a test lowers it.
		general.cameraSwayFadeInDelay = 1000;
		// View mode 0 is treated as first person and 1 as third person, as the tests below use
		// them.
		TestGame.mc.field_71474_y.field_74320_O = 0;
		TestGame.walk(100, 0, 0, 0);
	}

	@Test
	public void walkingRaisesThePitchAndStrafingRollsBySide() {
		// 4 blocks a second times 7 times 0.07.
		assertEquals(1.96, TestGame.walk(20, 1, 0, 0).getPitch(), 0.01);
		// A single tick of strafing already gives the full roll, with its sign following the side.
		assertEquals(0.8, TestGame.walk(1, 0, 1, 0).getRoll(), 0.01);
		assertEquals(-0.8, TestGame.walk(1, 0, -1, 0).getRoll(), 0.01);
	}

	@Test
	public void aTeleportIsNoSpeed() {
		EntityPlayerSP player = TestGame.mc.field_71439_g;
		player.field_70165_t += 1000;
		player.field_70163_u += 60;
		// The jump of 1000 blocks lands between ticks and must not count as speed, so the pitch
		// stays at 0.
		assertEquals(0, TestGame.walk(1, 0, 0, 0).getPitch(), 0.01);
	}

	@Test
	public void turnRollSettlesBackInGameTimeAndAViewChangeClearsIt() {
		// Ten ticks turning 10 degrees each build up a roll.
		float roll = TestGame.walk(10, 0, 0, 10).getRoll();
		assertTrue(roll > 0.1F);
		// More frames within the same tick take no time, so they do not settle the roll faster.
		for (int i = 0; i < 30; i++)
			assertEquals(roll, TestGame.camera().getRoll(), 1e-6);
		assertEquals(0, TestGame.walk(60, 0, 0, 0).getRoll(), 0.01);

		TestGame.walk(10, 0, 0, 10);
		TestGame.mc.field_71474_y.field_74320_O = 1;
		// With enableInThirdPerson on, switching the view mode alone must clear the roll within 30
		// ticks.
		assertEquals(0, TestGame.walk(30, 0, 0, 0).getRoll(), 0.01);
	}

	@Test
	public void standingStillPastTheDelayBringsInTheSway() throws Exception {
		TestGame.walk(1, 1, 0, 0);
		general.cameraSwayFadeInDelay = 0.15;
		// One tick of walking resets the stillness timer, so right after it the yaw is exactly 0.
		assertEquals(0, TestGame.walk(1, 0, 0, 0).getYaw(), 0);
		Thread.sleep(300);
		// The delay of 0.15 passes during a 300 ms sleep across a single tick, so it is measured
		// on the clock, not in ticks.
		assertNotEquals(0, TestGame.walk(1, 0, 0, 0).getYaw(), 0);
	}

	@Test
	public void disabledOrUnwantedThirdPersonLeavesTheAnglesAlone() {
		general.enabled = false;
		assertAngles(0, 0, 0, TestGame.walk(20, 1, 1, 10));
		general.enabled = true;
		general.enableInThirdPerson = false;
		TestGame.mc.field_71474_y.field_74320_O = 1;
		assertAngles(0, 0, 0, TestGame.walk(20, 1, 1, 10));
	}

	@Test
	public void eachMovementModeSetsItsFactors() {
		// Each mode is set on top of the last, so water outranks flight and riding outranks both.
		// Water triples the flight values, from -10, 7, 2.5 to -30, 21, 7.5.
		EntityPlayerSP player = TestGame.mc.field_71439_g;
		player.field_71075_bZ.field_75100_b = true;
		assertFactors(-10, 7, 2.5);
		player.inWater = true;
		assertFactors(-30, 21, 7.5);
		player.ridingEntity = new EntityBoat();
		assertFactors(5, 3.5, 5);
		player.ridingEntity = new EntityMinecart();
		assertFactors(5, 3.5, 5);
		player.ridingEntity = new Entity();
		assertFactors(20, 3.5, 2.5);
		player.ridingEntity = null;
		player.inWater = false;
		player.field_71075_bZ.field_75100_b = false;
		assertFactors(10, 7, 2.5);
	}

	private static void assertAngles(float yaw, float pitch, float roll, CameraSetup camera) {
		assertArrayEquals(new float[] { yaw, pitch, roll },
				new float[] { camera.getYaw(), camera.getPitch(), camera.getRoll() }, 0);
	}

	private static void assertFactors(double strafing, double forward, double vertical) {
		// One tick lets the mod pick the mode, which it writes into the shared contextual config
		// read below.
		TestGame.mc.runTick();
		DynamicConfig.ConfigData.Contextual factors = DynamicConfig.config.contextual;
		assertArrayEquals(new double[] { strafing, forward, vertical }, new double[] { factors.strafingRollFactor,
				factors.forwardVelocityPitchFactor, factors.verticalVelocityPitchFactor }, 0);
	}
}
