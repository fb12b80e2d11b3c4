/*
 * Fires one primed TNT per use from just in front of the player's eyes toward a raycast aim point.
 * method_7836 runs the client and cooldown checks, picks the DOOM or MEGA constants and calls
 * shoot. method_7884 sends a use on a block through that same path. shoot sets the velocity and a
 * fuse based on distance, spawns the TNT and registers it with TntFlightTracker together with the
 * chosen power. It then sets the cooldown and wears the stack.
 */
package teldania;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

/**
 * Throws primed TNT toward the aimed point. When the player sneaks it uses the slower, stronger
 * MEGA shot instead of DOOM.
 */
public class DestructionWandItem extends class_1792 {
    private static final int COOLDOWN_TICKS = 10;
    private static final double RANGE = 140.0;

    private static final float POWER_DOOM = 20.0f;
    private static final double SPEED_DOOM = 2.8;

    private static final float POWER_MEGA = 38.0f;
    private static final double SPEED_MEGA = 2.4;

    public DestructionWandItem(class_1792.class_1793 props) {
        super(props);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (level.method_8608()) return class_1269.field_5812;
        if (player.method_7357().method_7904(stack)) return class_1269.field_5811;

        Target target = getTarget(level, player, RANGE);

        if (player.method_5715()) {
            shoot(level, player, target.pos, POWER_MEGA, SPEED_MEGA, stack, hand);
        } else {
            shoot(level, player, target.pos, POWER_DOOM, SPEED_DOOM, stack, hand);
        }

        // The result is always success here, because shoot has already applied the cooldown and
        // the wear.
        return class_1269.field_5812;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1657 player = context.method_8036();
        // A block use with no player gives a pass result instead of reaching method_7836.
        if (player == null) return class_1269.field_5811;

        return method_7836(context.method_8045(), player, context.method_20287());

    }

    private static void shoot(class_1937 level, class_1657 player, class_243 target, float power, double desiredSpeed, class_1799 stack, class_1268 hand) {
        class_243 eye = player.method_33571();
        class_243 look = player.method_5720().method_1029();
        // The TNT spawns 1.1 blocks along the unit look vector from the eyes, so it starts ahead
        // of the player's face.
        class_243 spawn = eye.method_1019(look.method_1021(1.1));

        class_243 dir = target.method_1020(spawn);
        // If the target lies within about 0.001 blocks of the spawn point (squared length below
        // 1e-6), the look vector stands in so that a zero vector is never normalized.
        if (dir.method_1027() < 1.0e-6) dir = look;
        dir = dir.method_1029().method_1021(desiredSpeed);

        double distance = spawn.method_1022(target);
        // The fuse is the estimated flight time in ticks plus 6, clamped to 10..120. A 50-block
        // DOOM shot gives 50/2.8+6 = 23.86, which is cast to 23; a 2-block shot falls below the
        // floor and gets 10.
        int fuse = (int)Math.max(10, Math.min(120, (distance / desiredSpeed) + 6));

        // The power argument is never set on the TNT itself; it reaches only
        // TntFlightTracker.track below.
        class_1541 tnt = new class_1541(level, spawn.field_1352, spawn.field_1351, spawn.field_1350, player);
        tnt.method_6967(fuse);
        tnt.method_18799(dir);

        // Any throwable from this call is swallowed, so the TNT is still spawned.
        try { tnt.method_5834(true); } catch (Throwable ignored) {}
        level.method_8649(tnt);

        // Particles for swoosh
        if (level instanceof class_3218 sw) {
            sw.method_65096(class_2398.field_11240, spawn.field_1352, spawn.field_1351, spawn.field_1350, 10, 0.1, 0.1, 0.1, 0.01);
            sw.method_65096(class_2398.field_11251, spawn.field_1352, spawn.field_1351, spawn.field_1350, 12, 0.12, 0.12, 0.12, 0.01);
        }

        // Track for midair pop
        TntFlightTracker.track(tnt, player, target, power);

        // Cooldown
        player.method_7357().method_62835(stack, COOLDOWN_TICKS);
        // The wand takes no damage in creative mode.
        if (!player.method_31549().field_7477) {
            // The main hand maps to the main-hand slot, and any other hand maps to the off-hand
            // slot.
            class_1304 slot = hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
            // Damage the wand in the slot it is held in
            stack.method_7970(1, player, slot);
        }
    }

    private record Target(class_243 pos) {}

    private static Target getTarget(class_1937 level, class_1657 player, double range) {
        class_243 start = player.method_33571();
        class_243 end = start.method_1019(player.method_5720().method_1029().method_1021(range));

        // The ray runs from the eyes for range blocks along the normalized look direction, with
        // the player as the context entity.
        class_3965 hit = level.method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));

        if (hit.method_17783() == class_239.class_240.field_1332) {
            class_243 hitPos = hit.method_17784();
            class_2350 face = hit.method_17780();
            class_243 n = new class_243(face.method_10148(), face.method_10164(), face.method_10165());
            // A block hit is pushed 0.35 blocks out of the struck face along its normal, which
            // keeps the aim in the air in front of the block. For example, a hit on a top face at
            // y 64.0 becomes y 64.35.
            return new Target(hitPos.method_1019(n.method_1021(0.35)));
        }
        // Any result that is not a block hit aims at the far end of the ray, range blocks away.
        return new Target(end);
    }
}
