/*
 * Checks DynamicConfig's own file, config/dynamiccamera.cfg. One test saves values, overwrites
 * them in memory and loads them back. The other writes a file by hand and loads it, so keys are
 * matched by their dotted section.key names.
 */
package net.mcreator.dynamiccamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class DynamicConfigTest {

	@BeforeClass
	public static void start() throws Exception {
		TestGame.start();
	}

	@Test
	public void savedValuesComeBackOnLoad() {
		DynamicConfig.ConfigData config = DynamicConfig.config;
		config.general.enableInThirdPerson = false;
		config.general.turningRollIntensity = 3.0;
		config.contextual.horizontalVelocitySmoothingFactor = 0.5;
		config.features.headInertia = 1.5;
		DynamicConfig.saveConfig();
		config.general.enableInThirdPerson = true;
		config.general.turningRollIntensity = 1.0;
		config.contextual.horizontalVelocitySmoothingFactor = 1.0;
		config.features.headInertia = 1.0;
		// The fields were changed after saving, so the asserted values can only have come from the
		// file.
		DynamicConfig.loadConfig();
		assertFalse(config.general.enableInThirdPerson);
		assertEquals(3.0, config.general.turningRollIntensity, 0);
		assertEquals(0.5, config.contextual.horizontalVelocitySmoothingFactor, 0);
		assertEquals(1.5, config.features.headInertia, 0);
	}

	@Test
	public void handEditedFileIsReadByItsKeys() throws Exception {
		DynamicConfig.ConfigData config = DynamicConfig.config;
		// A comment, a blank line and a section header sit among the keys, and one value is not a
		// number.
		String edited = "# edited by hand\n\n[general]\ngeneral.turningRollIntensity = 2.5\ngeneral.enabled = false\n"
				+ "features.headInertia = 0.4\ncontextual.forwardVelocityPitchFactor = abc\n";
		Files.write(new File(TestGame.gameDir, "config/dynamiccamera.cfg").toPath(), edited.getBytes("UTF-8"));
		DynamicConfig.loadConfig();
		assertEquals(2.5, config.general.turningRollIntensity, 0);
		assertFalse(config.general.enabled);
		assertEquals(0.4, config.features.headInertia, 0);
		// The unreadable abc leaves the factor at 7.0 instead of failing the load.
		assertEquals(7.0, config.contextual.forwardVelocityPitchFactor, 0);
	}
}
