// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** A hand: the main hand, the off hand. */
public enum class_1268 { field_5808, field_5810 }
