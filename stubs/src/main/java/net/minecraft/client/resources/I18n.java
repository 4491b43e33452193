// Stand-in for Minecraft 1.12.2: there are no language files, so a key is its own text.
package net.minecraft.client.resources;

public class I18n {

	public static String func_135052_a(String key, Object... parameters) {
		return key;
	}
}
