/*
 * Declares an empty mod element, constructed with the value 4, whose pre-initialization hook runs
 * no code.
 */
package net.mcreator.dynamiccamera;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@ElementsDynamicCamera.ModElement.Tag
public class CameraCon extends ElementsDynamicCamera.ModElement {
	public CameraCon(ElementsDynamicCamera instance) {
		super(instance, 4);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

}
