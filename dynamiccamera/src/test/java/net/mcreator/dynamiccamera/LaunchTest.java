/*
 * Starts the mod through the launcher in Main and checks the mod elements it finds, the two config
 * files written at start, and that a little walking tilts the camera.
 */
package net.mcreator.dynamiccamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LaunchTest {

	@Test
	public void loadsTheElementsWritesBothConfigsAndMovesTheCamera() throws Exception {
		DynamicCamera mod = TestGame.start();
		List<String> elements = new ArrayList<>();
		for (ElementsDynamicCamera.ModElement element : mod.elements.getElements())
			elements.add(element.getClass().getSimpleName() + " " + element.sortid);
		// CameraCon and CameraHandler share sort id 4. They appear in the name order in which Main
		// lists classes, because the sort keeps ties in place.
		assertEquals(Arrays.asList("CameraTriggers 1", "GrandFork 3", "CameraCon 4", "CameraHandler 4", "CameraTimes 5"),
				elements);

		String camera = TestGame.read("config/dynamiccamera.cfg");
		for (String line : new String[] { "[general]", "# enabled (default: true)", "general.enabled = true",
				"contextual.verticalVelocitySmoothingFactor = 1.0", "[features]", "features.speedBlurIntensity = 1.0" })
			assertTrue(line, camera.contains(line));
		// dynamic_camera.cfg is the Forge file for CameraConfig, beside DynamicConfig's sectioned
		// file.
		assertTrue(TestGame.read("config/dynamic_camera.cfg").contains("WalkBobbing=1.5"));

		// Walking at 4 blocks a second raises the pitch by about 2; the bobbing moves it by less than 1.5.
		assertTrue(TestGame.walk(10, 1, 0, 0).getPitch() > 0.5F);
	}
}
