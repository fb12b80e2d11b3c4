/*
 * Server-side lightning. Around the StaffUtil.getTarget point it creates bolts of the lightning
 * entity type at random horizontal offsets and spawns each one. It then charges cooldown and wear
 * through StaffUtil.cost.
 */
package teldania;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

public class LightningStaffItem extends class_1792 {
    private static final double RANGE = 140.0;
    private static final int COOLDOWN = 12;

    public LightningStaffItem(class_1792.class_1793 props) {
        super(props);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level.method_8608()) return class_1269.field_5812;
        if (player.method_7357().method_7904(stack)) return class_1269.field_5811;

        class_243 target = StaffUtil.getTarget(level, player, RANGE);
        // When the player sneaks, 8 bolts fall instead of 3.
        int bolts = player.method_5715() ? 8 : 3;

        // Bolts only spawn in a server world. StaffUtil.cost below still runs either way.
        if (level instanceof class_3218 sw) {
            for (int i = 0; i < bolts; i++) {
                // The offsets are uniform in [-2, 2) on x and z, so bolts land in a 4x4 square
                // centered on the target, at the target's height.
                double ox = (sw.field_9229.method_43058() - 0.5) * 4.0;
                double oz = (sw.field_9229.method_43058() - 0.5) * 4.0;
                // Creation can return null; such a bolt is skipped, but the loop still runs its
                // full count.
                class_1538 bolt = class_1299.field_6112.method_5883(sw, class_3730.field_16461);
                if (bolt != null) {
                    bolt.method_5814(target.field_1352 + ox, target.field_1351, target.field_1350 + oz);
                    // Each bolt is positioned before it is added to the world, so it appears at
                    // its offset point.
                    sw.method_8649(bolt);
                }
            }
        }

        return StaffUtil.cost(player, stack, hand, COOLDOWN, 1);
    }
}
