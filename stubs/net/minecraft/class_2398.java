// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** The particle kinds the mod names. */
public final class class_2398 {
    public static final String field_11240 = "field_11240", field_11251 = "field_11251", field_11221 = "field_11221",
            field_28013 = "field_28013", field_11214 = "field_11214", field_11201 = "field_11201", field_17430 = "field_17430",
            field_11204 = "field_11204", field_11215 = "field_11215", field_11249 = "field_11249", field_11236 = "field_11236";
}
