/*
 * Server-side area heal. Each living entity in a cube around the StaffUtil.getTarget point is
 * healed and given regeneration, including the user when standing inside the cube. A particle
 * burst follows, and StaffUtil.cost charges cooldown and wear.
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

public class HealStaffItem extends class_1792 {
    private static final double RANGE = 140.0;
    private static final int COOLDOWN = 18;

    public HealStaffItem(class_1792.class_1793 props) {
        super(props);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level.method_8608()) return class_1269.field_5812;
        if (player.method_7357().method_7904(stack)) return class_1269.field_5811;

        class_243 target = StaffUtil.getTarget(level, player, RANGE);
        // When the player sneaks, the radius grows from 6 to 10.
        double radius = player.method_5715() ? 10.0 : 6.0;

        class_238 box = new class_238(target.field_1352 - radius, target.field_1351 - radius, target.field_1350 - radius, target.field_1352 + radius, target.field_1351 + radius, target.field_1350 + radius);
        // The only filter is being alive, so every living entity in the box is healed, whatever
        // its kind.
        List<class_1309> entities = level.method_8390(class_1309.class, box, class_1309::method_5805);

        for (class_1309 e : entities) {
            // When the player sneaks, the heal is 10 instead of 6 and the effect amplifier rises
            // from 0 to 1.
            e.method_6025(player.method_5715() ? 10.0f : 6.0f);
            e.method_6092(new class_1293(class_1294.field_5924, 20 * 6, player.method_5715() ? 1 : 0));
        }

        if (level instanceof class_3218 sw) {
            // Particles appear 0.8 above the target with a spread of radius*0.1: 0.6 at radius 6
            // and 1.0 at radius 10.
            sw.method_65096(class_2398.field_11201, target.field_1352, target.field_1351 + 0.8, target.field_1350, 24, radius * 0.1, 0.6, radius * 0.1, 0.02);
        }

        return StaffUtil.cost(player, stack, hand, COOLDOWN, 1);
    }
}
