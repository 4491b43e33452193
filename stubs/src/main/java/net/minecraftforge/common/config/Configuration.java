// Stand-in for Forge 1.12.2: a config file of categories, each a block of commented name=value entries.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {

	private final File file;
	/** Category, then name, then { value, comment }. */
	private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		categories.clear();
		if (!file.exists())
			return;
		try {
			Map<String, String[]> category = null;
			String comment = "";
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				int eq = line.indexOf('=');
				if (line.endsWith("{"))
					category = entries(line.substring(0, line.length() - 1).trim());
				else if (line.equals("}"))
					category = null;
				else if (line.startsWith("#"))
					comment = line.substring(1).trim();
				else if (category != null && eq > 0) {
					category.put(line.substring(0, eq).trim(), new String[] { line.substring(eq + 1).trim(), comment });
					comment = "";
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The comment is stored as given here, while Forge appends the default value to it.
	 */
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		return Boolean.parseBoolean(get(name, category, String.valueOf(defaultValue), comment));
	}

	/** The stored value limited to min..max; one that is no number gives the default. */
	public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
		float value;
		try {
			// Forge also appends the range and the default to the comment, while here it is stored
			// unchanged.
			value = Float.parseFloat(get(name, category, String.valueOf(defaultValue), comment));
		} catch (NumberFormatException e) {
			value = defaultValue;
		}
		return Math.max(minValue, Math.min(maxValue, value));
	}

	private String get(String name, String category, String defaultValue, String comment) {
		Map<String, String[]> entries = entries(category);
		String[] entry = entries.get(name);
		if (entry == null) {
			entries.put(name, entry = new String[] { defaultValue, comment });
			changed = true;
		} else if (!entry[1].equals(comment)) {
			entry[1] = comment;
			changed = true;
		}
		return entry[0];
	}

	private Map<String, String[]> entries(String category) {
		return categories.computeIfAbsent(category, k -> new LinkedHashMap<>());
	}

	public boolean hasChanged() {
		return changed;
	}

	public void save() {
		StringBuilder out = new StringBuilder();
		for (Map.Entry<String, Map<String, String[]>> category : categories.entrySet()) {
			out.append(category.getKey()).append(" {\n");
			// Entries are written without the type prefix, such as B:, that Forge puts before each
			// name.
			for (Map.Entry<String, String[]> e : category.getValue().entrySet())
				out.append("    # ").append(e.getValue()[1]).append("\n    ").append(e.getKey()).append('=').append(e.getValue()[0]).append('\n');
			out.append("}\n\n");
		}
		try {
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		changed = false;
	}
}
