// Stand-in for Forge 1.12.2: a slider button whose value follows where it is clicked.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.gui.GuiButton;

public class GuiSlider extends GuiButton {

	private final String prefix, suffix;
	private final double minValue, maxValue;
	private final boolean showDecimal, drawString;
	private double value;

	public GuiSlider(int id, int x, int y, int width, int height, String prefix, String suffix, double minValue,
			double maxValue, double currentValue, boolean showDecimal, boolean drawString) {
		super(id, x, y, width, height, "");
		this.prefix = prefix;
		this.suffix = suffix;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.showDecimal = showDecimal;
		this.drawString = drawString;
		setValue(currentValue);
	}

	public double getValue() {
		return value;
	}

	@Override
	public boolean mousePressed(int mouseX, int mouseY) {
		if (!super.mousePressed(mouseX, mouseY))
			return false;
		// Forge measures the click from x + 4 across width - 8 to allow for the knob, while this
		// stub uses x across width - 1.
		setValue(minValue + (maxValue - minValue) * (mouseX - x) / (width - 1));
		return true;
	}

	private void setValue(double newValue) {
		value = Math.max(minValue, Math.min(maxValue, newValue));
		String shown = showDecimal ? String.format("%.2f", value) : String.valueOf(Math.round(value));
		field_146126_j = drawString ? prefix + shown + suffix : "";
	}
}
