// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** The registries. */
public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
}
