// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** The slot that holds a stack. */
public enum class_1304 { MAINHAND, OFFHAND }
