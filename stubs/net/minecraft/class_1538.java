// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** A lightning bolt. */
public class class_1538 extends class_1297 {
    public class_1538(class_1937 world) {
        super(world);
    }
}
