/*
 * Shield staff: on the server it gives the caster two timed effects whose length and level rise
 * while sneaking, shows particles around the caster's body, and charges cooldown and durability.
 * It uses no target point.
 */
package teldania;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class ShieldStaffItem extends class_1792 {

    private static final int COOLDOWN = 18;

    public ShieldStaffItem(class_1792.class_1793 props) { super(props); }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level.method_8608()) return class_1269.field_5812;
        if (player.method_7357().method_7904(stack)) return class_1269.field_5811;

        // 260 ticks is 13 seconds and 160 is 8 seconds at 20 ticks per second. Both effects share
        // this duration, at levels 2 and 3 when sneaking and 1 and 2 otherwise.
        int dur = player.method_5715() ? 260 : 160;

        player.method_6092(new class_1293(class_1294.field_5907, dur, player.method_5715() ? 2 : 1));
        player.method_6092(new class_1293(class_1294.field_5898, dur, player.method_5715() ? 3 : 2));

        if (level instanceof class_3218 sw) {
            sw.method_65096(class_2398.field_11215, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 60, 0.5, 0.8, 0.5, 0.02);
        }

        return StaffUtil.cost(player, stack, hand, COOLDOWN, 1);
    }
}
