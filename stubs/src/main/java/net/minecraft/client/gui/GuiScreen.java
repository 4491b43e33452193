// Stand-in for Minecraft 1.12.2: a screen with buttons, its clicks and its drawing.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiScreen {

	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	public List<GuiButton> field_146292_n = new ArrayList<>();
	public FontRenderer field_146289_q;

	public void func_73866_w_() {
	}

	protected void func_146284_a(GuiButton button) throws IOException {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton button : field_146292_n)
			button.draw(field_146289_q);
	}

	public void func_146276_q_() {
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
		font.draw(text);
	}

	/** A left click: the first enabled button under it is pressed, unless a handler cancels the action. */
	public void click(int mouseX, int mouseY) throws IOException {
		for (GuiButton button : field_146292_n) {
			if (button.mousePressed(mouseX, mouseY)) {
				if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Pre(this, button)))
					func_146284_a(button);
				return;
			}
		}
	}
}
