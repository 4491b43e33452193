// Stand-in for Minecraft 1.12.2: text drawing is printed to standard output.
package net.minecraft.client.gui;

public class FontRenderer {

	public void draw(String text) {
		System.out.println(text);
	}
}
