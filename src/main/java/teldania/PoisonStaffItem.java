/*
 * Poison staff: on the server it finds the aimed point up to 140 blocks away, applies one or two
 * effects to every live creature except the caster inside a cube around that point, shows
 * particles there, and charges cooldown and durability. Sneaking widens the cube and strengthens
 * the effect.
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

public class PoisonStaffItem extends class_1792 {

    private static final double RANGE = 140.0;
    private static final int COOLDOWN = 9;

    public PoisonStaffItem(class_1792.class_1793 props) { super(props); }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The client copy of the call returns success and does nothing else, so all gameplay runs
        // in the server call; while on cooldown the use passes with no cost charged.
        if (level.method_8608()) return class_1269.field_5812;
        if (player.method_7357().method_7904(stack)) return class_1269.field_5811;

        class_243 t = StaffUtil.getTarget(level, player, RANGE);
        // Half-width of the cube, centred on the target: 10 blocks when sneaking and 6.5
        // otherwise, so a side spans 20 or 13 blocks.
        double r = player.method_5715() ? 10.0 : 6.5;

        var box = new class_238(t.field_1352 - r, t.field_1351 - r, t.field_1350 - r, t.field_1352 + r, t.field_1351 + r, t.field_1350 + r);
        List<class_1309> ents = level.method_8390(
                class_1309.class, box, e -> e.method_5805() && e != player);

        for (class_1309 e : ents) {
            // The third argument rises from 1 to 2 when the player sneaks, which also adds the
            // second effect.
            e.method_6092(new class_1293(class_1294.field_5899, 140, player.method_5715() ? 2 : 1));
            // Sneaking adds an 80-tick (4 second) effect at level 0 on top of the 140-tick (7
            // second) one.
            if (player.method_5715()) {
                e.method_6092(new class_1293(class_1294.field_5920, 80, 0));
            }
        }

        if (level instanceof class_3218 sw) {
            // Particle spread scales with the radius: 0.12·r gives 1.2 when sneaking and 0.78
            // otherwise, for 90 particles placed 0.2 above the target.
            sw.method_65096(class_2398.field_11249, t.field_1352, t.field_1351 + 0.2, t.field_1350, 90, r * 0.12, 0.6, r * 0.12, 0.02);
        }

        return StaffUtil.cost(player, stack, hand, COOLDOWN, 1);
    }
}
