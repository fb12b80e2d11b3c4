/*
 * Server-side teleport to the point that StaffUtil.getTarget returns for RANGE, lifted by 0.25. A
 * particle burst marks the place the player leaves and another marks the place they arrive, and
 * StaffUtil.cost then applies cooldown and wear.
 */
package teldania;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class BlinkStaffItem extends class_1792 {
    private static final double RANGE = 90.0;
    private static final int COOLDOWN = 14;

    public BlinkStaffItem(class_1792.class_1793 props) {
        super(props);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level.method_8608()) return class_1269.field_5812;
        if (player.method_7357().method_7904(stack)) return class_1269.field_5811;

        class_243 target = StaffUtil.getTarget(level, player, RANGE);
        double x = target.field_1352;
        // Lifting the point keeps the feet just above it: a target at y 64.0 puts the player at
        // 64.25.
        double y = target.field_1351 + 0.25;
        double z = target.field_1350;

        if (level instanceof class_3218 sw) {
            // This burst has to run before the teleport because it reads the player's current
            // coordinates as the departure spot; it makes 40 particles around chest height (+1.0).
            sw.method_65096(class_2398.field_11214, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 40, 0.3, 0.5, 0.3, 0.05);
        }

        player.method_5859(x, y, z);

        if (level instanceof class_3218 sw) {
            // The arrival burst uses the computed coordinates rather than the player's, with the
            // same count and spread as the departure burst.
            sw.method_65096(class_2398.field_11214, x, y + 1.0, z, 40, 0.3, 0.5, 0.3, 0.05);
        }

        return StaffUtil.cost(player, stack, hand, COOLDOWN, 1);
    }
}
