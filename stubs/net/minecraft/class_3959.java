// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** A ray from start to end; the shape and fluid modes are taken and not used. */
public class class_3959 {
    final class_243 start, end;

    public class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_1297 entity) {
        this.start = start;
        this.end = end;
    }

    public enum class_3960 { field_17558 }

    public enum class_242 { field_1348 }
}
