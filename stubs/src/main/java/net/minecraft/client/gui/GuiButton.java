// Stand-in for Minecraft 1.12.2: a button with an id and a label.
package net.minecraft.client.gui;

public class GuiButton {

	public int field_146127_k;
	public String field_146126_j;
	public boolean enabled = true;
	public final int x, y, width, height;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.field_146126_j = text;
	}

	/**
	 * The real button also requires being visible; this one checks only enabled and bounds.
	 */
	public boolean mousePressed(int mouseX, int mouseY) {
		return enabled && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public void draw(FontRenderer font) {
		font.draw("[" + field_146126_j + "]");
	}
}
