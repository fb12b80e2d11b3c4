// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** A hand. */
public enum class_1268 { MAIN_HAND, OFF_HAND }
