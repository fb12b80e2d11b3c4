// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** An immutable vector. */
public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    public class_243 method_1019(class_243 o) {
        return method_1031(o.field_1352, o.field_1351, o.field_1350);
    }

    public class_243 method_1020(class_243 o) {
        return method_1031(-o.field_1352, -o.field_1351, -o.field_1350);
    }

    public class_243 method_1021(double k) {
        return new class_243(field_1352 * k, field_1351 * k, field_1350 * k);
    }

    public double method_1027() {
        return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350;
    }

    public class_243 method_1029() {
        double length = Math.sqrt(method_1027());
        return length < 1.0e-4 ? field_1353 : method_1021(1 / length);
    }

    public double method_1022(class_243 o) {
        return Math.sqrt(method_1020(o).method_1027());
    }

    @Override
    public String toString() {
        // Prints two decimals per axis, unlike Minecraft, which prints each coordinate in full.
        return String.format("(%.2f, %.2f, %.2f)", field_1352, field_1351, field_1350);
    }
}
