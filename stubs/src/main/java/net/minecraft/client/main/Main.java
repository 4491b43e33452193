// Stand-in for Forge's mod loader and the Minecraft 1.12.2 client: loads a mod, then plays a short session.
package net.minecraft.client.main;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.world.World;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Main {

	/** Arguments: the mod's classes folder or jar, and the game folder. */
	public static void main(String[] args) throws Exception {
		// Unlike the real entry point, which parses named options and opens a window, this takes
		// two plain paths and plays 140 scripted ticks 50 ms apart.
		loadMod(new File(args[0]), new File(args.length > 1 ? args[1] : "run"));
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerSP player = mc.field_71439_g;
		for (int tick = 1; tick <= 140; tick++) {
			if (tick <= 40)
				player.walk(1, 0, 0);
			else if (tick <= 60)
				player.walk(0, 1, 0);
			else if (tick <= 80)
				player.walk(1, 0, 6);
			else
				player.walk(0, 0, 0);
			mc.runTick();
			EntityViewRenderEvent.CameraSetup camera = new EntityViewRenderEvent.CameraSetup(0, player.field_70177_z, 0, 0);
			MinecraftForge.EVENT_BUS.post(camera);
			if (tick % 10 == 0)
				System.out.printf("tick %3d: yaw %.3f pitch %.3f roll %.3f%n", tick, camera.getYaw(), camera.getPitch(), camera.getRoll());
			Thread.sleep(50);
		}
	}

	/** Reads the mod's annotations, fires pre-init and init at its @Mod class, then puts a client world and a player in. */
	public static Object loadMod(File modFile, File gameDir) throws Exception {
		new File(gameDir, "config").mkdirs();
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71412_D = gameDir;
		ClassLoader loader = new URLClassLoader(new URL[] { modFile.toURI().toURL() }, Main.class.getClassLoader());
		// Unlike Forge, which scans bytecode and also records annotations on fields and methods,
		// this records only class annotations kept at run time, keyed by annotation type name.
		ASMDataTable asmData = new ASMDataTable();
		Class<?> modClass = null;
		for (String name : classNames(modFile)) {
			Class<?> c = Class.forName(name, false, loader);
			for (Annotation a : c.getAnnotations())
				asmData.addASMData(a.annotationType().getName(), name);
			if (c.isAnnotationPresent(Mod.class))
				modClass = c;
		}
		Mod info = modClass.getAnnotation(Mod.class);
		System.out.println("Loading mod " + info.modid() + " " + info.version());
		Object mod = modClass.getConstructor().newInstance();
		fire(mod, new FMLPreInitializationEvent(asmData, new File(gameDir, "config/" + info.modid() + ".cfg")));
		fire(mod, new FMLInitializationEvent());
		mc.field_71441_e = new World(true);
		mc.field_71439_g = new EntityPlayerSP();
		return mod;
	}

	private static void fire(Object mod, Object event) throws Exception {
		for (Method m : mod.getClass().getMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
				m.invoke(mod, event);
	}

	private static List<String> classNames(File modFile) throws Exception {
		List<String> files = new ArrayList<>();
		if (modFile.isDirectory()) {
			Path root = modFile.toPath();
			try (Stream<Path> paths = Files.walk(root)) {
				paths.forEach(p -> files.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
			}
		} else {
			try (JarFile jar = new JarFile(modFile)) {
				jar.stream().forEach(e -> files.add(e.getName()));
			}
		}
		List<String> names = new ArrayList<>();
		for (String f : files)
			if (f.endsWith(".class"))
				names.add(f.substring(0, f.length() - 6).replace('/', '.'));
		Collections.sort(names);
		return names;
	}
}
