/*
 * Holds the mod's camera settings in one shared ConfigData instance and stores them as a plain
 * "key = value" text file. On pre-initialization the file is read if it exists, or written from
 * the current values if it does not. Each key has the form "section.field". Loading matches keys
 * by reflection against the public fields of the General, Contextual and NewFeatures objects.
 * Saving writes the same keys, so a saved file loads back.
 */
package net.mcreator.dynamiccamera;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class DynamicConfig {

	/**
	 * The path is resolved against field_71412_D of the Minecraft instance when the class loads,
	 * so it stays the same for the whole session.
	 */
	private static final File CONFIG_FILE = new File(
			Minecraft.func_71410_x().field_71412_D, "config/dynamiccamera.cfg");

	public static class ConfigData {
		public General general = new General();
		public Contextual contextual = new Contextual();
		public NewFeatures features = new NewFeatures();

		public static class General {
			public boolean enabled = true;
			public boolean enableInThirdPerson = true;
			public double turningRollAccumulation = 1.0;
			public double turningRollIntensity = 1.25;
			public double turningRollSmoothing = 1.0;
			public double cameraSwayIntensity = 0.6;
			public double cameraSwayFrequency = 0.16;
			public double cameraSwayFadeInDelay = 0.15;
			public double cameraSwayFadeInLength = 5.0;
			public double cameraSwayFadeOutLength = 0.75;
			public double screenShakesMaxIntensity = 2.5;
			public double screenShakesMaxFrequency = 6.0;
			public double explosionTrauma = 1.0;
			public double thunderTrauma = 0.05;
			public double handSwingTrauma = 0.03;
		}

		public static class Contextual {
			public double strafingRollFactor = 10.0;
			public double forwardVelocityPitchFactor = 7.0;
			public double verticalVelocityPitchFactor = 2.5;
			public double horizontalVelocitySmoothingFactor = 1.0;
			public double verticalVelocitySmoothingFactor = 1.0;
		}

		/**
		 * Only the settings screen reads these; no camera effect uses them yet.
		 */
		public static class NewFeatures {
			public double headInertia = 1.0;
			public double dynamicFovAmount = 1.0;
			public double shiftBreathingIntensity = 1.0;
			public double fallingTiltIntensity = 1.0;
			public double speedBlurIntensity = 1.0;
		}
	}

	public static ConfigData config = new ConfigData();
	/**
	 * A second ConfigData that is never changed; saveConfig writes its field values as the
	 * "(default: …)" comment above each key.
	 */
	private static ConfigData defaults = new ConfigData(); // store real defaults

	public static void preInit(FMLPreInitializationEvent event) {
		loadConfig();
	}

	/**
	 * Values are applied on top of whatever config already holds, so keys missing from the file
	 * keep their current values. A missing file is created from the current values instead.
	 */
	public static void loadConfig() {
		if (!CONFIG_FILE.exists()) {
			saveConfig();
			return;
		} else {
			// Read all values into a temporary HashMap
			Map<String, String> values = new HashMap<>();
			try (BufferedReader reader = new BufferedReader(new FileReader(CONFIG_FILE))) {
				String line;
				while ((line = reader.readLine()) != null) {
					line = line.trim();
					if (line.isEmpty() || line.startsWith("#"))
						continue;
					int eq = line.indexOf('=');
					// eq > 0 skips lines with no '=' at all, such as the "[general]" headers, and
					// lines where the key before '=' would be empty.
					if (eq > 0) {
						String key = line.substring(0, eq).trim();
						String val = line.substring(eq + 1).trim();
						// If a key appears twice, its last value wins.
						values.put(key, val);
					}
				}
			} catch (Exception ignored) {
			}

			// Apply to general
			applyValues(config.general, values, "general");
			// Apply to contextual
			applyValues(config.contextual, values, "contextual");
			// Apply to features
			applyValues(config.features, values, "features");
		}
	}

	/**
	 * Walks the public fields of one section object and sets only the boolean and double ones.
	 * Boolean.parseBoolean turns any text other than "true" (in any case) into false. A value that
	 * Double.parseDouble rejects throws, so that field keeps its old value.
	 */
	private static void applyValues(Object obj, Map<String, String> values, String prefix) {
		for (Field f : obj.getClass().getFields()) {
			try {
				String key = prefix + "." + f.getName();
				if (values.containsKey(key)) {
					String val = values.get(key);
					Class<?> type = f.getType();
					if (type == boolean.class)
						f.setBoolean(obj, Boolean.parseBoolean(val));
					else if (type == double.class)
						f.setDouble(obj, Double.parseDouble(val));
				}
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Rewrites the whole file from config, section by section. Any exception ends the write
	 * without reporting an error to the caller.
	 */
	public static void saveConfig() {
		try (PrintWriter writer = new PrintWriter(new FileWriter(CONFIG_FILE))) {

			writer.println("[general]");
			writeSection(writer, "general", config.general, defaults.general);
			writer.println();

			writer.println("[contextual]");
			writeSection(writer, "contextual", config.contextual, defaults.contextual);
			writer.println();

			writer.println("[features]");
			writeSection(writer, "features", config.features, defaults.features);

		} catch (Exception ignored) {
		}
	}

	private static void writeSection(PrintWriter w, String prefix, Object current, Object def) {
		for (Field f : current.getClass().getFields()) {
			try {
				Object val = f.get(current);
				Object dval = f.get(def);
				// Each field is written as a comment with its default, followed by "section.name = value",
				// the key that loadConfig looks up.
				w.println("# " + f.getName() + " (default: " + dval + ")");
				w.println(prefix + "." + f.getName() + " = " + val);
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Returns the live shared instance, not a copy. DynamicContext writes into its contextual
	 * section on every tick, and DynamicCameraTick reads it on each camera setup.
	 */
	public static ConfigData get() {
		return config;
	}
}
