/*
 * Server-side area freeze. Every living entity in a cube around the StaffUtil.getTarget point gets
 * two timed effects and a minimum frozen time. One particle burst follows, and StaffUtil.cost
 * applies cooldown and wear.
 */
package teldania;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class FrostStaffItem extends class_1792 {
    private static final double RANGE = 140.0;
    private static final int COOLDOWN = 10;

    public FrostStaffItem(class_1792.class_1793 props) {
        super(props);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level.method_8608()) return class_1269.field_5812;
        if (player.method_7357().method_7904(stack)) return class_1269.field_5811;

        class_243 target = StaffUtil.getTarget(level, player, RANGE);
        // When the player sneaks, the radius grows from 6 to 10. Effect strength stays the same.
        double radius = player.method_5715() ? 10.0 : 6.0;

        class_238 box = new class_238(target.field_1352 - radius, target.field_1351 - radius, target.field_1350 - radius, target.field_1352 + radius, target.field_1351 + radius, target.field_1350 + radius);
        // The only filter is being alive, so the user is affected too when standing inside the
        // box.
        List<class_1309> entities = level.method_8390(class_1309.class, box, class_1309::method_5805);
        for (class_1309 e : entities) {
            // Both effects last 140 ticks (7 s); amplifiers 4 and 2 correspond to levels V and
            // III.
            e.method_6092(new class_1293(class_1294.field_5909, 20 * 7, 4));
            e.method_6092(new class_1293(class_1294.field_5901, 20 * 7, 2));
            // Frozen ticks are raised to at least 200 and never lowered. A throwable from this
            // call is ignored and the loop moves on to the next entity.
            try { e.method_32317(Math.max(e.method_32312(), 200)); } catch (Throwable ignored) {}
        }

        if (level instanceof class_3218 sw) {
            // The spread is radius*0.15: 0.9 at radius 6 and 1.5 at radius 10.
            sw.method_65096(class_2398.field_28013, target.field_1352, target.field_1351 + 0.2, target.field_1350, 60, radius * 0.15, 0.6, radius * 0.15, 0.01);
        }

        return StaffUtil.cost(player, stack, hand, COOLDOWN, 1);
    }
}
