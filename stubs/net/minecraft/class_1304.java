// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** The slot that holds a stack: the main hand, the off hand. */
public enum class_1304 { field_6173, field_6171 }
