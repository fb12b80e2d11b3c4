/*
 * Drops a volley of primed TNT from above the StaffUtil.getTarget point. Each TNT gets a random
 * start spot, a long fuse and a downward velocity, and is then spawned. Each one is also
 * registered with TntFlightTracker using the shared target and power, and marked with particles.
 * StaffUtil.cost applies cooldown and wear once per use, not once per TNT.
 */
package teldania;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class MeteorStaffItem extends class_1792 {
    private static final double RANGE = 140.0;
    private static final int COOLDOWN = 26;

    public MeteorStaffItem(class_1792.class_1793 props) {
        super(props);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level.method_8608()) return class_1269.field_5812;
        if (player.method_7357().method_7904(stack)) return class_1269.field_5811;

        class_243 target = StaffUtil.getTarget(level, player, RANGE);
        // When the player sneaks, 14 TNT fall instead of 8, and the power rises from 22 to 32.
        int count = player.method_5715() ? 14 : 8;
        float power = player.method_5715() ? 32.0f : 22.0f;

        for (int i = 0; i < count; i++) {
            // The x and z offsets are uniform in [-4, 4), spreading the TNT over an 8x8 square
            // around the target.
            double ox = (level.field_9229.method_43058() - 0.5) * 8.0;
            double oz = (level.field_9229.method_43058() - 0.5) * 8.0;
            double sx = target.field_1352 + ox;
            // Each TNT starts 28 to 38 blocks above the target; for example, a random value of 0.5
            // gives +33.
            double sy = target.field_1351 + 28.0 + level.field_9229.method_43058() * 10.0;
            double sz = target.field_1350 + oz;

            class_1541 tnt = new class_1541(level, sx, sy, sz, player);
            // The fuse is 200 ticks (10 s), well above the 10..120 range that DestructionWandItem
            // uses.
            tnt.method_6967(200);
            // Each TNT starts moving straight down at 1.15 blocks per tick.
            tnt.method_18800(0.0, -1.15, 0.0);
            level.method_8649(tnt);

            // The tracker gets the aimed point, not the TNT's offset spot, and every TNT in the
            // volley gets the same power.
            TntFlightTracker.track(tnt, player, target, power);

            if (level instanceof class_3218 sw) {
                sw.method_65096(class_2398.field_17430, sx, sy, sz, 6, 0.2, 0.2, 0.2, 0.01);
            }
        }

        return StaffUtil.cost(player, stack, hand, COOLDOWN, 1);
    }
}
