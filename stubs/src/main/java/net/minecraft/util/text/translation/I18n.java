/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: English names from the loaded mods' assets/<modid>/lang/en_us.lang; an unknown key stays as it is. */
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static final Map<String, String> languageList = new HashMap<>();

	public static String func_74838_a(String key) {
		return languageList.getOrDefault(key, key);
	}

	public static void loadModLanguage(String modid) throws IOException {
		InputStream lang = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.lang");
		if (lang == null)
			return;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				int equals = line.indexOf('=');
				if (!line.startsWith("#") && equals > 0)
					languageList.put(line.substring(0, equals), line.substring(equals + 1));
			}
		}
	}
}
