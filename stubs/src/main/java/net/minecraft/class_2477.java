/*
 * Loads each mod's lang en_us.json once, and missing keys return the fallback.
 */
package net.minecraft;

import java.net.URL;
import java.util.*;

import com.google.gson.JsonObject;

import net.fabricmc.loader.StandInLoader;

/** Заглушка: Language. */
public final class class_2477 {
    private static final class_2477 INSTANCE = new class_2477();
    private final Map<String, String> translations = new HashMap<>();

    private class_2477() {
        for (JsonObject mod : StandInLoader.MODS) {
            URL lang = ClassLoader.getSystemResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (lang != null) StandInLoader.read(lang).entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
        }
    }

    public static class_2477 method_10517() { return INSTANCE; }

    public String method_4679(String key, String fallback) { return translations.getOrDefault(key, fallback); }
}
