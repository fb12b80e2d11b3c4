// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** The effect kinds the mod names. */
public final class class_1294 {
    public static final String field_5909 = "field_5909", field_5901 = "field_5901", field_5924 = "field_5924",
            field_5907 = "field_5907", field_5898 = "field_5898", field_5899 = "field_5899", field_5920 = "field_5920";
}
