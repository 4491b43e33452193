/*
 * Tests GuiConfigCamera. It opens from a button on the Options screen or from key 37, button 0
 * toggles Enabled, a click on a slider sets its value from the position, drawing prints the title
 * and labels, and Done (button 100) saves the file and returns to the screen it came from.
 */
package net.mcreator.dynamiccamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;

import org.junit.BeforeClass;
import org.junit.Test;

public class SettingsScreenTest {

	private static final Minecraft mc = TestGame.mc;

	@BeforeClass
	public static void start() throws Exception {
		TestGame.start();
	}

	@Test
	public void optionsButtonOpensTheScreenWhereSlidersAreSavedByDone() throws Exception {
		GuiOptions options = new GuiOptions();
		mc.func_147108_a(options);
		// GuiOptions adds no buttons itself, so button 999 is one the mod adds on the
		// InitGuiEvent.Post posted for the screen.
		click(options, 999);
		GuiScreen settings = mc.field_71462_r;
		assertTrue(settings instanceof GuiConfigCamera);

		click(settings, 0);
		assertFalse(DynamicConfig.config.general.enabled);
		assertEquals("Enabled: false", button(settings, 0).field_146126_j);
		GuiButton rollAccumulation = button(settings, 2);
		settings.click(rollAccumulation.x + 74, rollAccumulation.y);
		// A click 74 pixels into the slider gives 5.0 × 74 / 149 ≈ 2.4832, shown as 2.48 below.
		double value = 5.0 * 74 / 149;

		ByteArrayOutputStream drawn = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Text drawing goes to standard output, so it is captured here to check what was drawn.
		System.setOut(new PrintStream(drawn, true, "UTF-8"));
		settings.func_73863_a(0, 0, 0);
		System.setOut(stdout);
		assertTrue(drawn.toString("UTF-8").contains("Dynamic Camera Settings"));
		assertTrue(drawn.toString("UTF-8").contains("[Roll Accum: 2.48]"));

		click(settings, 100);
		assertSame(options, mc.field_71462_r);
		assertEquals(value, DynamicConfig.config.general.turningRollAccumulation, 0);
		// The saved line holds the full double, not the two decimals of the label.
		assertTrue(TestGame.read("config/dynamiccamera.cfg").contains("general.turningRollAccumulation = " + value));
	}

	@Test
	public void settingsKeyOpensTheScreenOnlyWhenNoneIsOpen() throws Exception {
		mc.func_147108_a(null);
		mc.pressKey(37);
		GuiScreen settings = mc.field_71462_r;
		assertTrue(settings instanceof GuiConfigCamera);
		// A second press while the screen is open must not open another.
		mc.pressKey(37);
		assertSame(settings, mc.field_71462_r);
		click(settings, 100);
		// The screen was opened with none before it, so Done leaves no screen.
		assertNull(mc.field_71462_r);
	}

	private static GuiButton button(GuiScreen screen, int id) {
		for (GuiButton button : screen.field_146292_n)
			if (button.field_146127_k == id)
				return button;
		throw new AssertionError("no button " + id);
	}

	private static void click(GuiScreen screen, int id) throws Exception {
		GuiButton button = button(screen, id);
		// Clicks the centre of the button.
		screen.click(button.x + button.width / 2, button.y + button.height / 2);
	}
}
