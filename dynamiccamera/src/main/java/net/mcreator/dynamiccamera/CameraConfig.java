/*
 * Loads the camera tuning values from a Forge configuration file into public static fields during
 * pre-initialization, so other code can read them without touching the file. init creates the
 * Configuration once and calls loadConfig. loadConfig loads the file, reads each entry with its
 * default and allowed range, and logs every value. It writes the file back only when reading has
 * added or changed entries.
 */
package net.mcreator.dynamiccamera;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Handles configuration loading for Dynamic Camera mod.
 */
public class CameraConfig {

    /**
     * Stays null until init runs, so calling loadConfig before init fails on the null config.
     */
    public static Configuration config;

    public static boolean animateCamera;

    public static float idleBobbing;
    public static float walkBobbing;
    public static float runBobbing;
    public static float sneakBobbing;

    public static float jumpTilt;
    public static float landTilt;

    public static float fallEffect;
    public static float damageShake;

    public static float strafeTilt;

    /**
     * Initialize configuration
     */
    public static void init(FMLPreInitializationEvent event) {
        // Because of the null check, repeated init calls load the file only once.
        if (config == null) {
            File configFile = event.getSuggestedConfigurationFile();
            config = new Configuration(configFile);
            loadConfig();
        }
    }

    /**
     * Load configuration values
     */
    public static void loadConfig() {

        config.load();

        // This key is camelCase while the float keys are capitalized, so renaming either one
        // orphans existing entries.
        animateCamera = config.getBoolean("animateCamera", "general", true, "Should the camera animate?");

        // Each float is limited to its min and max; for example, JumpTilt accepts 0 to 90 and
        // defaults to 17.
        idleBobbing = config.getFloat("IdleBobbing", "general", 0.2f, 0, 10, "Idle Bobbing");
        walkBobbing = config.getFloat("WalkBobbing", "general", 1.5f, 0, 10, "Walk Bobbing");
        runBobbing = config.getFloat("RunBobbing", "general", 2.5f, 0, 10, "Run Bobbing");
        sneakBobbing = config.getFloat("SneakBobbing", "general", 0.2f, 0, 10, "Sneak Bobbing");

        jumpTilt = config.getFloat("JumpTilt", "general", 17.0f, 0, 90, "Jump Tilt");
        landTilt = config.getFloat("LandTilt", "general", 1.5f, 0, 90, "Land Tilt");

        fallEffect = config.getFloat("FallEffect", "general", 2.0f, 0, 10, "Falling Effect");
        damageShake = config.getFloat("DamageShake", "general", 10.5f, 0, 50, "Damage Tilt");

        strafeTilt = config.getFloat("StrafeTilt", "general", 0.3f, 0, 5, "Strafe Tilt");

        System.out.println("[CameraConfig] animateCamera = " + animateCamera);
        System.out.println("[CameraConfig] idleBobbing = " + idleBobbing);
        System.out.println("[CameraConfig] walkBobbing = " + walkBobbing);
        System.out.println("[CameraConfig] runBobbing = " + runBobbing);
        System.out.println("[CameraConfig] sneakBobbing = " + sneakBobbing);
        System.out.println("[CameraConfig] jumpTilt = " + jumpTilt);
        System.out.println("[CameraConfig] landTilt = " + landTilt);
        System.out.println("[CameraConfig] fallEffect = " + fallEffect);
        System.out.println("[CameraConfig] damageShake = " + damageShake);
        System.out.println("[CameraConfig] strafeTilt = " + strafeTilt);

        // A new file counts as changed because each entry is added with its default, so it gets
        // written.
        if (config.hasChanged()) {
            config.save();
        }
    }
}
