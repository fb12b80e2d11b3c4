/*
 * Server-side item use that sets off one explosion at a distance. After the client and cooldown
 * checks, it takes the point that StaffUtil.getTarget returns for RANGE and explodes it with the
 * player as the source entity. It then shows one particle there and leaves cooldown and wear to
 * StaffUtil.cost.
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

/**
 * Each use places one explosion at the aimed point; when the player sneaks the power rises from
 * 16 to 30.
 */
public class BlastStaffItem extends class_1792 {
    private static final double RANGE = 140.0;
    private static final int COOLDOWN = 14;

    public BlastStaffItem(class_1792.class_1793 props) {
        super(props);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The client returns success at once and does nothing more, so the explosion and the
        // cooldown are decided by the server alone.
        if (level.method_8608()) return class_1269.field_5812;
        // A stack that is still cooling down gives a pass result, and nothing else happens.
        if (player.method_7357().method_7904(stack)) return class_1269.field_5811;

        class_243 target = StaffUtil.getTarget(level, player, RANGE);
        float power = player.method_5715() ? 30.0f : 16.0f;

        // Fire creation is off, and the player is passed as the cause of the blast.
        level.method_8537(player, target.field_1352, target.field_1351, target.field_1350, power, false, class_1937.class_7867.field_40891);
        if (level instanceof class_3218 sw) {
            sw.method_65096(class_2398.field_11221, target.field_1352, target.field_1351, target.field_1350, 1, 0.0, 0.0, 0.0, 0.0);
        }

        return StaffUtil.cost(player, stack, hand, COOLDOWN, 1);
    }
}
