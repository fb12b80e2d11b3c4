/*
 * Wind staff: on the server it pushes every live entity except the caster inside a cube around the
 * aimed point outward from that point, with a small lift, shows particles there, and charges
 * cooldown and durability. Unlike the poison staff it is not limited to creatures, and sneaking
 * enlarges both the cube and the push.
 */
package teldania;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class WindStaffItem extends class_1792 {

    private static final double RANGE = 140.0;
    private static final int COOLDOWN = 7;

    public WindStaffItem(class_1792.class_1793 props) { super(props); }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level.method_8608()) return class_1269.field_5812;
        if (player.method_7357().method_7904(stack)) return class_1269.field_5811;

        class_243 t = StaffUtil.getTarget(level, player, RANGE);
        // The half-width is 14 or 9 blocks. Strength is added to the current velocity rather than
        // replacing it, so it stacks with existing motion.
        double r = player.method_5715() ? 14.0 : 9.0;
        double strength = player.method_5715() ? 1.25 : 0.85;

        var box = new class_238(t.field_1352 - r, t.field_1351 - r, t.field_1350 - r, t.field_1352 + r, t.field_1351 + r, t.field_1350 + r);
        List<class_1297> ents = level.method_8333(player, box, e -> e.method_5805() && e != player);

        // Push everything away from the target point, with a slight upward lift
        for (class_1297 e : ents) {
            class_243 push = e.method_73189().method_1020(t);
            // An entity within 0.1 blocks of the centre has no usable direction, so it is skipped
            // rather than normalising a near-zero vector.
            if (push.method_1027() < 1.0e-2) continue;
            // Example: without sneaking, an entity 3 blocks east of the point gets (0.85, 0.25, 0)
            // added. Distance changes only the direction of the push, not its size.
            class_243 v = push.method_1029().method_1021(strength).method_1031(0.0, 0.25, 0.0);
            e.method_18799(e.method_18798().method_1019(v));
            // Marks the change so that it is sent to the client; a player's client moves it.
            e.field_6037 = true;
        }

        if (level instanceof class_3218 sw) {
            // 90 particles with a horizontal spread of 0.1·r: 1.4 when sneaking and 0.9 otherwise.
            sw.method_65096(class_2398.field_11204, t.field_1352, t.field_1351 + 0.4, t.field_1350, 90, r * 0.10, 0.6, r * 0.10, 0.02);
        }

        return StaffUtil.cost(player, stack, hand, COOLDOWN, 1);
    }
}
