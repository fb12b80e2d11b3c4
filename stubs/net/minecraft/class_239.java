// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** The result of a ray: its kind and the point it ends at. */
public class class_239 {
    private final class_240 type;
    private final class_243 pos;

    public class_239(class_240 type, class_243 pos) {
        this.type = type;
        this.pos = pos;
    }

    public class_240 method_17783() { return type; }
    public class_243 method_17784() { return pos; }

    public enum class_240 { MISS, field_1332 }
}
