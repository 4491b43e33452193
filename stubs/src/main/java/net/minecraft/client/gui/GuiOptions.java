// Stand-in for Minecraft 1.12.2: the Options screen.
package net.minecraft.client.gui;

public class GuiOptions extends GuiScreen {
}
