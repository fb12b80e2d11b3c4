// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** Primed TNT; the world counts its fuse down each tick. */
public class class_1541 extends class_1297 {
    private int fuse;

    public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) {
        super(world);
        method_5814(x, y, z);
    }

    public void method_6967(int fuse) { this.fuse = fuse; }
    public int method_6969() { return fuse; }
}
