// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** An effect on a living entity: its kind (one of class_1294's), duration in ticks and amplifier. */
public record class_1293(String effect, int duration, int amplifier) {}
