package net.mcreator.dynamiccamera;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod: hands the lifecycle events to its elements.
 */
@Mod(modid = DynamicCamera.MODID, version = DynamicCamera.VERSION)
public class DynamicCamera {

	// Forge suggests config/<modid>.cfg to CameraConfig; this modid keeps that file apart from
	// DynamicConfig's config/dynamiccamera.cfg.
	public static final String MODID = "dynamic_camera";
	public static final String VERSION = "1.0";

	public final ElementsDynamicCamera elements = new ElementsDynamicCamera();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		elements.preInit(event);
		for (ElementsDynamicCamera.ModElement element : elements.getElements())
			element.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		for (ElementsDynamicCamera.ModElement element : elements.getElements())
			element.init(event);
	}
}
