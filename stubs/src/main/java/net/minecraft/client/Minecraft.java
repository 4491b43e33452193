// Stand-in for Minecraft 1.12.2: the one client instance, its screen, its tick and its keys.
package net.minecraft.client;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.MouseHelper;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {

	private static final Minecraft INSTANCE = new Minecraft();

	public EntityPlayerSP field_71439_g;
	public World field_71441_e;
	public GameSettings field_71474_y = new GameSettings();
	public File field_71412_D = new File(".");
	public GuiScreen field_71462_r;
	public MouseHelper field_71417_B = new MouseHelper();

	private final Thread thread = Thread.currentThread();
	private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<>();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/**
	 * Unlike the real client, this posts no GuiOpenEvent and no InitGuiEvent.Pre, and gives every
	 * screen a fixed 320 × 240 size instead of the scaled window size.
	 */
	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		if (screen == null)
			return;
		screen.field_146297_k = this;
		screen.field_146294_l = 320;
		screen.field_146295_m = 240;
		screen.field_146289_q = new FontRenderer();
		screen.field_146292_n.clear();
		screen.func_73866_w_();
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(screen, screen.field_146292_n));
	}

	/** Runs the task now on the game's thread; from another thread, at the start of the next tick. */
	public void func_152344_a(Runnable task) {
		if (Thread.currentThread() == thread)
			task.run();
		else
			scheduledTasks.add(task);
	}

	/** One client tick: the tasks handed over, START, the world's clock, END. */
	public void runTick() {
		for (Runnable task; (task = scheduledTasks.poll()) != null;)
			task.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (field_71441_e != null)
			field_71441_e.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	public void pressKey(int keyCode) {
		KeyBinding.press(keyCode);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
	}
}
