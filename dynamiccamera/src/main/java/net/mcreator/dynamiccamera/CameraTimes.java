/*
 * Declares a mod element that passes 5 to its ModElement constructor and leaves the
 * pre-initialization hook empty.
 */
package net.mcreator.dynamiccamera;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@ElementsDynamicCamera.ModElement.Tag
public class CameraTimes extends ElementsDynamicCamera.ModElement {
	public CameraTimes(ElementsDynamicCamera instance) {
		super(instance, 5);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

}
