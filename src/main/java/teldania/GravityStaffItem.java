/*
 * Server-side pull. Entities in a cube around the StaffUtil.getTarget point each get a velocity
 * nudge of fixed size toward that point. A particle burst then marks the area, and StaffUtil.cost
 * applies cooldown and wear.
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

public class GravityStaffItem extends class_1792 {
    private static final double RANGE = 140.0;
    private static final int COOLDOWN = 8;

    public GravityStaffItem(class_1792.class_1793 props) {
        super(props);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level.method_8608()) return class_1269.field_5812;
        if (player.method_7357().method_7904(stack)) return class_1269.field_5811;

        class_243 target = StaffUtil.getTarget(level, player, RANGE);
        double radius = player.method_5715() ? 14.0 : 8.0;
        // When the player sneaks, the radius grows from 8 to 14 and the pull per use from 0.28
        // to 0.45.
        double strength = player.method_5715() ? 0.45 : 0.28;

        class_238 box = new class_238(target.field_1352 - radius, target.field_1351 - radius, target.field_1350 - radius, target.field_1352 + radius, target.field_1351 + radius, target.field_1350 + radius);
        // The player is passed as the entity to exclude, and the filter drops it again along with
        // anything that is not alive.
        List<class_1297> entities = level.method_8333(player, box, e -> e.method_5805() && e != player);

        for (class_1297 e : entities) {
            // dir runs from the vector that e.method_73189() returns to the target.
            class_243 dir = target.method_1020(e.method_73189());
            double distSq = dir.method_1027();
            // An entity within 0.1 blocks (squared distance 0.01) is skipped, so a near-zero
            // vector is never normalized.
            if (distSq < 0.01) continue;
            // The pull has the same length at any distance. While sneaking, an entity 5 blocks
            // east of the target and one 12 blocks east both gain -0.45 on x.
            class_243 pull = dir.method_1029().method_1021(strength);
            // The pull is added to the current velocity instead of replacing it, so repeated uses
            // build up speed.
            e.method_18799(e.method_18798().method_1019(pull));
            // Marks the change so that it is sent to the client; a player's client moves it.
            e.field_6037 = true;
        }

        if (level instanceof class_3218 sw) {
            sw.method_65096(class_2398.field_11214, target.field_1352, target.field_1351 + 0.2, target.field_1350, 80, radius * 0.12, 0.6, radius * 0.12, 0.02);
        }

        return StaffUtil.cost(player, stack, hand, COOLDOWN, 1);
    }
}
