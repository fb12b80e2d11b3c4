/*
 * Shared helpers for the staffs: getTarget turns the player's view into a world point, and cost
 * applies the cooldown and durability charge that each staff here returns through after acting.
 */
package teldania;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public final class StaffUtil {

    private StaffUtil() {}

    /**
     * Casts a ray of length range from the eyes along the normalised look vector and tests block
     * shapes. With range 140 and a block face 20 blocks away, the result is near the hit point; if
     * nothing is hit, it is the point 140 blocks ahead, which may be mid-air.
     */
    public static class_243 getTarget(class_1937 level, class_1657 player, double range) {
        class_243 start = player.method_33571();
        class_243 end = start.method_1019(player.method_5720().method_1029().method_1021(range));

        class_3965 hr = level.method_17742(new class_3959(
                start,
                end,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                player
        ));

        if (hr.method_17783() == class_239.class_240.field_1332) {
            // Use hit position, nudged slightly off the hit face to avoid embedding
            class_243 p = hr.method_17784();
            class_2350 side = hr.method_17780();
            class_243 n = new class_243(side.method_10148(), side.method_10164(), side.method_10165());
            // Example: a hit on a block's top face at y 64.0 returns y 64.35, with x and z
            // unchanged.
            return p.method_1019(n.method_1021(0.35));
        }
        return end;
    }

    /** Applies cooldown + optional durability damage (skipped in creative mode). */
    public static class_1269 cost(class_1657 player, class_1799 stack, class_1268 hand, int cooldownTicks, int durabilityDamage) {
        // The cooldown is set on each call, before the durability step and regardless of game
        // mode.
        player.method_7357().method_62835(stack, cooldownTicks);

        if (!player.method_31549().field_7477 && durabilityDamage > 0) {
            // Damage goes to the slot of the hand that used the stack: the main hand maps to the
            // main-hand slot, and any other hand to the off-hand slot.
            class_1304 slot = hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
            stack.method_7970(durabilityDamage, player, slot);
        }

        // Always success, so callers return this value directly.
        return class_1269.field_5812;
    }
}
