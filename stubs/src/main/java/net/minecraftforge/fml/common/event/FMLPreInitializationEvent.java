// Stand-in for Forge 1.12.2: pre-initialisation, with the mod's annotations and its suggested config file.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class FMLPreInitializationEvent {

	private final ASMDataTable asmData;
	private final File suggestedConfigurationFile;

	public FMLPreInitializationEvent(ASMDataTable asmData, File suggestedConfigurationFile) {
		this.asmData = asmData;
		this.suggestedConfigurationFile = suggestedConfigurationFile;
	}

	public ASMDataTable getAsmData() {
		return asmData;
	}

	public File getSuggestedConfigurationFile() {
		return suggestedConfigurationFile;
	}
}
