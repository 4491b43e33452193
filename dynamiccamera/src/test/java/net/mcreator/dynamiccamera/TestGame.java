package net.mcreator.dynamiccamera;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Starts the mod through the stand-in's launcher in a new game folder and plays ticks as the launcher does.
 */
class TestGame {

	static final Minecraft mc = Minecraft.func_71410_x();
	static File gameDir;

	static DynamicCamera start() throws Exception {
		gameDir = Files.createTempDirectory("game").toFile();
		return (DynamicCamera) Main.loadMod(new File("target/classes"), gameDir);
	}

	/**
	 * Plays ticks with the same input, a camera setup after each; returns the last one.
	 */
	static EntityViewRenderEvent.CameraSetup walk(int ticks, float forward, float strafe, float turn) {
		EntityViewRenderEvent.CameraSetup camera = null;
		for (int i = 0; i < ticks; i++) {
			mc.field_71439_g.walk(forward, strafe, turn);
			mc.runTick();
			camera = camera();
		}
		return camera;
	}

	static EntityViewRenderEvent.CameraSetup camera() {
		EntityViewRenderEvent.CameraSetup camera = new EntityViewRenderEvent.CameraSetup(0, 0, 0, 0);
		MinecraftForge.EVENT_BUS.post(camera);
		return camera;
	}

	static String read(String configFile) throws Exception {
		return new String(Files.readAllBytes(new File(gameDir, configFile).toPath()), "UTF-8");
	}
}
