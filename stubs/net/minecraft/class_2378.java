// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** A registry: entries by id, in the order they were registered. */
public class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        if (registry.entries.putIfAbsent(key.id(), entry) != null) {
            throw new IllegalStateException("Already registered: " + key.id());
        }
        return entry;
    }
}
