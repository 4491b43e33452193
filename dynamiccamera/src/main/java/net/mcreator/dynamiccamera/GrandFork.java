/*
 * Declares an empty mod element that is constructed with the value 3 and whose pre-initialization
 * hook runs no code.
 */
package net.mcreator.dynamiccamera;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@ElementsDynamicCamera.ModElement.Tag
public class GrandFork extends ElementsDynamicCamera.ModElement {
	public GrandFork(ElementsDynamicCamera instance) {
		super(instance, 3);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

}
