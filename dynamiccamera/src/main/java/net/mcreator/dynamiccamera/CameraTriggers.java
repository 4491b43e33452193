package net.mcreator.dynamiccamera;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Loads the camera configuration and registers the camera event handlers.
 */
@ElementsDynamicCamera.ModElement.Tag
public class CameraTriggers extends ElementsDynamicCamera.ModElement {

	public CameraTriggers(ElementsDynamicCamera instance) {
		super(instance, 1);
	}

	/**
	 * Config is loaded before any handler is registered, so every handler reads file values.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Load configuration
		DynamicConfig.preInit(event);

		// Register event handlers
		DynamicScreenShake.register();
		DynamicCameraTick.register();
		// DynamicContext overwrites three contextual factors every client tick, so file values for
		// those do not last.
		DynamicContext.register();
		// The Options screen button and the settings key open GuiConfigCamera.
		MinecraftForge.EVENT_BUS.register(new GuiEventHandler());
		GuiEventHandler.registerKeys();
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}

}
