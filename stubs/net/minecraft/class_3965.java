// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** The result of a ray against blocks, with the face it met. */
public class class_3965 extends class_239 {
    private final class_2350 side;

    public class_3965(class_240 type, class_243 pos, class_2350 side) {
        super(type, pos);
        this.side = side;
    }

    public class_2350 method_17780() { return side; }
}
