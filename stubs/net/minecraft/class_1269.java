// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** The answer to a use: success or pass. */
public enum class_1269 { field_5812, field_5811 }
