/*
 * Quake staff: fires a straight chain of explosions from the caster's eyes toward the aimed point,
 * 3 blocks apart, then shows particles at the aimed point and charges cooldown and durability. The
 * aimed point sets only the direction, and the step count fixes the length of the chain.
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

public class QuakeStaffItem extends class_1792 {

    private static final double RANGE = 140.0;
    private static final int COOLDOWN = 16;

    public QuakeStaffItem(class_1792.class_1793 props) { super(props); }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level.method_8608()) return class_1269.field_5812;
        if (player.method_7357().method_7904(stack)) return class_1269.field_5811;

        class_243 target = StaffUtil.getTarget(level, player, RANGE);
        class_243 start = player.method_33571();
        class_243 dir = target.method_1020(start);
        // When the target is within 0.1 blocks of the eyes (squared length under 0.01), the
        // direction would be near zero, so the look vector is used instead.
        if (dir.method_1027() < 1.0e-2) dir = player.method_5720();
        dir = dir.method_1029();

        // Sneaking gives 10 blasts of power 9.5 reaching 30 blocks; otherwise it gives 6 of power
        // 7 reaching 18 blocks. A target 50 blocks away is never reached, and one 5 blocks away is
        // overshot.
        int steps = player.method_5715() ? 10 : 6;
        float power = player.method_5715() ? 9.5f : 7.0f;

        // Chain of explosions every 3 blocks along the line of sight
        for (int i = 1; i <= steps; i++) {
            // Because i starts at 1, the first blast lands 3 blocks out and not at the caster's
            // eyes.
            class_243 p = start.method_1019(dir.method_1021(i * 3.0));
            level.method_8537(player, p.field_1352, p.field_1351, p.field_1350, power, false, class_1937.class_7867.field_40891);
        }

        if (level instanceof class_3218 sw) {
            sw.method_65096(class_2398.field_11236, target.field_1352, target.field_1351 + 0.1, target.field_1350, 14, 0.8, 0.4, 0.8, 0.02);
        }

        return StaffUtil.cost(player, stack, hand, COOLDOWN, 1);
    }
}
