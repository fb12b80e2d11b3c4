// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** The keys of the registries. */
public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 =
            new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", "item"));
}
