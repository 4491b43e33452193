/*
 * Checks the bobbing CameraHandler adds to the pitch, the roll it takes from mouse motion, and how
 * CameraConfig's Forge file is read. DynamicConfig is switched off in start, so any angle seen
 * here comes from CameraHandler alone. Each bobbing case plays ticks with settings under which the
 * tested state should not bob, then with the reverse.
 */
package net.mcreator.dynamiccamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.common.config.Configuration;

import org.junit.BeforeClass;
import org.junit.Test;

public class BobbingCameraTest {

	@BeforeClass
	public static void start() throws Exception {
		TestGame.start();
		// Only CameraHandler moves the camera here.
		DynamicConfig.config.general.enabled = false;
	}

	@Test
	public void eachPlayerStateBobsByItsOwnSetting() throws Exception {
		EntityPlayerSP player = TestGame.mc.field_71439_g;
		player.sprinting = true;
		// Each call first sets only the tested state's bobbing to 0 and the rest to 10, then the
		// reverse, so sprinting with forward input 1 must use the run setting.
		assertBobbing(1, 10, 10, 0, 10, 0, 0, 10, 0);
		player.sprinting = false;
		player.sneaking = true;
		assertBobbing(1, 10, 10, 10, 0, 0, 0, 0, 10);
		player.sneaking = false;
		assertBobbing(0, 0, 10, 10, 10, 10, 0, 0, 0);
		assertBobbing(1, 10, 0, 10, 10, 0, 10, 0, 0);

		CameraConfig.animateCamera = false;
		// With animation off one tick must leave the pitch at exactly 0.
		assertEquals(0, TestGame.walk(1, 1, 0, 0).getPitch(), 0);
		CameraConfig.animateCamera = true;
	}

	/**
	 * With the first settings the pitch settles near 0; with the second it grows, but stays within 5.
	 */
	private static void assertBobbing(float forward, float idle, float walk, float run, float sneak, float idle2,
			float walk2, float run2, float sneak2) throws Exception {
		setBobbing(idle, walk, run, sneak);
		assertEquals(0, TestGame.walk(200, forward, 0, 0).getPitch(), 0.1);
		setBobbing(idle2, walk2, run2, sneak2);
		// The bobbing follows a sine of the wall clock; start where it is far from 0.
		while (Math.abs(Math.sin(System.currentTimeMillis() * 0.005)) < 0.7)
			Thread.sleep(5);
		// walk does not sleep between ticks, so the sine stays near where the wait left it.
		float pitch = Math.abs(TestGame.walk(200, forward, 0, 0).getPitch());
		assertTrue(pitch > 1 && pitch <= 5);
	}

	private static void setBobbing(float idle, float walk, float run, float sneak) {
		CameraHandler.configIdleBobbing = idle;
		CameraHandler.configWalkBobbing = walk;
		CameraHandler.configRunBobbing = run;
		CameraHandler.configSneakBobbing = sneak;
	}

	@Test
	public void mouseMotionTiltsTheCameraScaledByTheFieldOfView() {
		setBobbing(0, 0, 0, 0);
		TestGame.mc.field_71417_B.field_74377_a = 100;
		// At field of view 70 a mouse delta of 100 settles the roll at 4.75; at 110 it becomes
		// 4.75 × 70 / 110 ≈ 3.02.
		assertEquals(4.75, TestGame.walk(300, 0, 0, 0).getRoll(), 0.01);
		TestGame.mc.field_71474_y.field_74334_X = 110;
		assertEquals(4.75 * 70 / 110, TestGame.walk(300, 0, 0, 0).getRoll(), 0.01);
		TestGame.mc.field_71474_y.field_74334_X = 70;
		TestGame.mc.field_71417_B.field_74377_a = 0;
	}

	@Test
	public void forgeConfigLimitsValuesAndAddsMissingKeysButLeavesAnUnchangedFile() throws Exception {
		File file = new File(TestGame.gameDir, "config/dynamic_camera.cfg");
		Files.write(file.toPath(), "general {\n    WalkBobbing=12\n}\n".getBytes("UTF-8"));
		CameraConfig.config = new Configuration(file);
		CameraConfig.loadConfig();
		// WalkBobbing=12 comes back as the upper limit 10, and the missing RunBobbing key is
		// written with its default 2.5.
		assertEquals(10, CameraConfig.walkBobbing, 0);
		assertTrue(TestGame.read("config/dynamic_camera.cfg").contains("RunBobbing=2.5"));

		file.setLastModified(1000);
		CameraConfig.config = new Configuration(file);
		CameraConfig.loadConfig();
		// Reloading an unchanged file must not rewrite it, so the modification time stays 1000.
		assertEquals(1000, file.lastModified());
	}
}
