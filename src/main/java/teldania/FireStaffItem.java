/*
 * Server-side area burn. Around the point from StaffUtil.getTarget it collects the living entities
 * in an axis-aligned cube, leaving out the user, and raises each one's burn time. It then adds two
 * particle bursts and charges cooldown and wear through StaffUtil.cost.
 */
package teldania;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class FireStaffItem extends class_1792 {
    private static final double RANGE = 140.0;
    private static final int COOLDOWN = 10;

    public FireStaffItem(class_1792.class_1793 props) {
        super(props);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level.method_8608()) return class_1269.field_5812;
        if (player.method_7357().method_7904(stack)) return class_1269.field_5811;

        class_243 target = StaffUtil.getTarget(level, player, RANGE);
        // When the player sneaks, the radius grows from 6 to 9 and burning lasts 10 seconds
        // instead of 6.
        double radius = player.method_5715() ? 9.0 : 6.0;
        int seconds = player.method_5715() ? 10 : 6;
        // The box is a cube with a half-width of radius, not a sphere. At radius 6 an entity near
        // a corner, about 10.4 blocks from the target, is still caught.
        class_238 box = new class_238(target.field_1352 - radius, target.field_1351 - radius, target.field_1350 - radius, target.field_1352 + radius, target.field_1351 + radius, target.field_1350 + radius);
        // Dead entities and the user are filtered out, but other players are still included.
        List<class_1309> entities = level.method_8390(class_1309.class, box, e -> e.method_5805() && e != player);
        // Seconds become ticks at 20 per second: 6 s is 120 ticks and 10 s is 200.
        int fireTicks = seconds * 20;
        for (class_1309 e : entities) {
            // Math.max keeps a longer existing burn, so a use never shortens fire already on an
            // entity.
            e.method_20803(Math.max(e.method_20802(), fireTicks));
        }

        if (level instanceof class_3218 sw) {
            // The horizontal spread scales with the radius: 0.72 at radius 6 and 1.08 at radius 9.
            sw.method_65096(class_2398.field_11240, target.field_1352, target.field_1351 + 0.2, target.field_1350, 80, radius * 0.12, 0.6, radius * 0.12, 0.02);
            sw.method_65096(class_2398.field_11251, target.field_1352, target.field_1351 + 0.2, target.field_1350, 40, radius * 0.12, 0.6, radius * 0.12, 0.01);
        }

        return StaffUtil.cost(player, stack, hand, COOLDOWN, 1);
    }
}
