// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

import java.util.UUID;

/** An entity: position, velocity, look, and the few states the mod reads or sets. */
public class class_1297 {
    protected final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos = class_243.field_1353, velocity = class_243.field_1353, look = new class_243(0, 0, 1);
    private boolean removed, sneaking, glowing;
    private int fireTicks, frozenTicks;
    /** Set when the server changes the velocity, so that the host sends it to the entity's client. */
    public boolean field_6037;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return world; }
    public class_243 method_73189() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public void method_5859(double x, double y, double z) { method_5814(x, y, z); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 v) { velocity = v; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public boolean method_5805() { return !removed; }
    public boolean method_31481() { return removed; }
    public boolean method_5715() { return sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public class_243 method_5720() { return look; }
    public void setLook(class_243 look) { this.look = look; }
    public class_243 method_33571() { return pos.method_1031(0, eyeHeight(), 0); }
    protected double eyeHeight() { return 0; }
    public void method_5834(boolean glowing) { this.glowing = glowing; }
    public boolean isGlowing() { return glowing; }
    public int method_20802() { return fireTicks; }
    public void method_20803(int ticks) { fireTicks = ticks; }
    public int method_32312() { return frozenTicks; }
    public void method_32317(int ticks) { frozenTicks = ticks; }

    /** Removes the entity from its world. */
    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }
}
