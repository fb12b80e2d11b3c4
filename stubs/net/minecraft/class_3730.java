// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** Why an entity is spawned. */
public enum class_3730 { field_16461 }
