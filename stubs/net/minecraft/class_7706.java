// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** The keys of the creative item groups. */
public final class class_7706 {
    /** An item group; the key's type only. */
    public interface ItemGroup {}

    public static final class_5321<ItemGroup> field_41060 =
            new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "field_41060"));
}
