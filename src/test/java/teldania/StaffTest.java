/*
 * Checks each staff's own effect, running every case once normally and once sneaking, each time in
 * a fresh Scene aimed at the floor point 20 blocks ahead. Entities are placed at offsets from the
 * aimed point, so their distances test each staff's reach. An entity placed beyond the normal
 * reach but inside the sneaking reach shows that sneaking widens it. Effects are compared as
 * ordered lists of kind, duration and amplifier.
 */
package teldania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static teldania.Scene.assertExplosion;
import static teldania.Scene.assertNear;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_243;

/** Each staff, normal and sneaking, used in a fresh world. */
class StaffTest {
    private static final boolean[] SNEAKING = {false, true};

    private static List<class_1293> effects(class_1309 entity) {
        // The effects map keeps its insertion order and holds one entry per kind, so the list
        // shows which effects were added and in what order.
        return List.copyOf(entity.effects.values());
    }

    @Test
    void blastStaff() throws Exception {
        for (boolean sneak : SNEAKING) {
            Scene s = new Scene(sneak);
            assertEquals(class_1269.field_5812, s.use(ModItems.BLAST_STAFF));
            assertEquals(1, s.world.explosions.size());
            // The blast sits on the aimed point itself, unlike the thrown TNT's 0.25 offset: power
            // 16 normally and 30 sneaking.
            assertExplosion(s.world.explosions.get(0), s.player, s.target, sneak ? 30 : 16);
        }
    }

    @Test
    void lightningStaff() throws Exception {
        for (boolean sneak : SNEAKING) {
            Scene s = new Scene(sneak);
            s.use(ModItems.LIGHTNING_STAFF);
            List<class_1297> bolts = s.world.entities.stream().filter(e -> e instanceof class_1538).toList();
            assertEquals(sneak ? 8 : 3, bolts.size());
            for (class_1297 bolt : bolts) {
                assertEquals(s.target.field_1351, bolt.method_23318(), 1e-9);
                assertTrue(Math.abs(bolt.method_23317() - s.target.field_1352) <= 2 && Math.abs(bolt.method_23321() - s.target.field_1350) <= 2);
            }
        }
    }

    @Test
    void frostStaff() throws Exception {
        List<class_1293> frost = List.of(new class_1293(class_1294.field_5909, 140, 4), new class_1293(class_1294.field_5901, 140, 2));
        for (boolean sneak : SNEAKING) {
            Scene s = new Scene(sneak);
            class_1309 corner = s.living(5, 5, 5), mid = s.living(0, 0, -8);
            // The entity is already frozen for 300 ticks, which is more than the 200 the staff
            // gives.
            corner.method_32317(300);
            s.use(ModItems.FROST_STAFF);
            assertEquals(frost, effects(corner));
            // The higher count is kept, while the frost effects are still applied.
            assertEquals(300, corner.method_32312());
            assertEquals(sneak ? frost : List.of(), effects(mid));
            // mid stands 8 blocks back along z, is reached only when sneaking, and then gets the
            // full 200.
            assertEquals(sneak ? 200 : 0, mid.method_32312());
        }
    }

    @Test
    void gravityStaff() throws Exception {
        for (boolean sneak : SNEAKING) {
            double pull = sneak ? 0.45 : 0.28;
            Scene s = new Scene(sneak);
            class_1309 near = s.living(5, 0, 0), mid = s.living(0, 0, -11);
            class_1657 other = s.place(new class_1657(s.world), 0, 0, 4);
            // The starting y of 1 must survive the use, so the pull is added along the line toward
            // the point and leaves y alone.
            near.method_18800(0, 1, 0);
            s.use(ModItems.GRAVITY_STAFF);
            // near is 5 blocks to +x, so the pull toward the point is along -x: 0.28 normally, or
            // 0.45 sneaking.
            assertNear(new class_243(-pull, 1, 0), near.method_18798());
            assertNear(new class_243(0, 0, sneak ? pull : 0), mid.method_18798());
            // Another player is moved by its client, which hears of the pull only when it is marked.
            s.world.tick();
            // After one tick the other player has moved toward the point by the pull, from 4 to 4
            // - pull.
            assertNear(s.target.method_1031(0, 0, 4 - pull), other.method_73189());
        }
    }

    @Test
    void healStaff() throws Exception {
        for (boolean sneak : SNEAKING) {
            Scene s = new Scene(sneak);
            class_1309 hurt = s.living(3, 0, 0), almostWell = s.living(0, 1, 0), mid = s.living(0, 0, -8);
            hurt.setHealth(8);
            almostWell.setHealth(18);
            mid.setHealth(5);
            s.use(ModItems.HEAL_STAFF);
            // hurt heals by 6 normally and by 10 sneaking, going from 8 to 14 or to 18.
            assertEquals(sneak ? 18 : 14, hurt.getHealth());
            // 18 plus either amount is capped at the maximum of 20.
            assertEquals(20, almostWell.getHealth());
            // mid, 8 blocks back, heals by 10 only when sneaking.
            assertEquals(sneak ? 15 : 5, mid.getHealth());
            assertEquals(List.of(new class_1293(class_1294.field_5924, 120, sneak ? 1 : 0)), effects(hurt));
        }
    }

    @Test
    void blinkStaff() throws Exception {
        for (boolean sneak : SNEAKING) {
            Scene s = new Scene(sneak);
            s.use(ModItems.BLINK_STAFF);
            // The player ends 0.25 above the aimed point, which is itself 0.35 above the floor.
            assertNear(s.target.method_1031(0, 0.25, 0), s.player.method_73189());
        }
    }

    @Test
    void meteorStaff() throws Exception {
        for (boolean sneak : SNEAKING) {
            Scene s = new Scene(sneak);
            s.use(ModItems.METEOR_STAFF);
            List<class_1541> meteors = s.tnt();
            assertEquals(sneak ? 14 : 8, meteors.size());
            for (class_1541 tnt : meteors) {
                class_243 offset = tnt.method_73189().method_1020(s.target);
                // Each meteor starts within 4 blocks of the point in x and z, and 28 to 38 blocks
                // above it.
                assertTrue(Math.abs(offset.field_1352) <= 4 && Math.abs(offset.field_1350) <= 4);
                assertTrue(offset.field_1351 >= 28 && offset.field_1351 <= 38);
                // Every meteor falls straight down at 1.15 with a fuse of 200.
                assertNear(new class_243(0, -1.15, 0), tnt.method_18798());
                assertEquals(200, tnt.method_6969());
            }
            s.tickUntilNoTnt();
            assertEquals(meteors.size(), s.world.explosions.size());
            s.world.explosions.forEach(e -> assertEquals(sneak ? 32 : 22, e.power()));
            // At least one meteor blows up 0.25 below the aimed point.
            assertTrue(s.world.explosions.stream().anyMatch(e -> e.pos().method_1022(s.target.method_1031(0, -0.25, 0)) < 1e-6));
        }
    }

    @Test
    void fireStaff() throws Exception {
        for (boolean sneak : SNEAKING) {
            Scene s = new Scene(sneak);
            class_1309 burning = s.living(5, 5, 5), near = s.living(0, 0, 2), mid = s.living(0, 0, -7.5);
            burning.method_20803(500);
            s.use(ModItems.FIRE_STAFF);
            // The longer burn of 500 is kept rather than being cut to the staff's time.
            assertEquals(500, burning.method_20802());
            // near, 2 blocks ahead, burns for 120 ticks normally and 200 sneaking; mid, 7.5 blocks
            // back, burns only when sneaking.
            assertEquals(sneak ? 200 : 120, near.method_20802());
            assertEquals(sneak ? 200 : 0, mid.method_20802());
        }
    }

    @Test
    void windStaff() throws Exception {
        for (boolean sneak : SNEAKING) {
            double push = sneak ? 1.25 : 0.85;
            Scene s = new Scene(sneak);
            class_1309 near = s.living(4, 0, 0), mid = s.living(0, 0, -11);
            class_1657 other = s.place(new class_1657(s.world), 0, 0, 4);
            s.use(ModItems.WIND_STAFF);
            // near, 4 blocks to +x, is pushed away from the point by push along x and lifted by
            // 0.25.
            assertNear(new class_243(push, 0.25, 0), near.method_18798());
            // When sneaking, mid, 11 blocks back, is pushed further back along -z; otherwise its
            // velocity stays at field_1353.
            assertNear(sneak ? new class_243(0, 0.25, -push) : class_243.field_1353, mid.method_18798());
            // Another player is moved by its client, which hears of the push only when it is marked.
            s.world.tick();
            // After one tick the other player has moved away from the point by the push and 0.25
            // up.
            assertNear(s.target.method_1031(0, 0.25, 4 + push), other.method_73189());
        }
    }

    @Test
    void shieldStaff() throws Exception {
        for (boolean sneak : SNEAKING) {
            Scene s = new Scene(sneak);
            // beside is placed at (0.5, 64, 0.5), the player's own spot, and still gets nothing,
            // so the shield reaches only the user.
            class_1309 beside = s.living(0, -0.35, -20);
            s.use(ModItems.SHIELD_STAFF);
            int ticks = sneak ? 260 : 160;
            // Both effects share one duration, 160 ticks or 260 sneaking, and sneaking raises each
            // amplifier by one.
            assertEquals(List.of(new class_1293(class_1294.field_5907, ticks, sneak ? 2 : 1), new class_1293(class_1294.field_5898, ticks, sneak ? 3 : 2)),
                    effects(s.player));
            assertEquals(List.of(), effects(beside));
        }
    }

    @Test
    void poisonStaff() throws Exception {
        List<class_1293> sneaking = List.of(new class_1293(class_1294.field_5899, 140, 2), new class_1293(class_1294.field_5920, 80, 0));
        for (boolean sneak : SNEAKING) {
            Scene s = new Scene(sneak);
            // near is 6.3 blocks to the side and still within the normal reach.
            class_1309 near = s.living(6.3, 0, 0), mid = s.living(0, 0, -8);
            s.use(ModItems.POISON_STAFF);
            // Normally only field_5899 at amplifier 1 is added; sneaking raises it to 2 and adds
            // field_5920 for 80 ticks, in that order.
            assertEquals(sneak ? sneaking : List.of(new class_1293(class_1294.field_5899, 140, 1)), effects(near));
            assertEquals(sneak ? sneaking : List.of(), effects(mid));
        }
    }

    @Test
    void quakeStaff() throws Exception {
        for (boolean sneak : SNEAKING) {
            Scene s = new Scene(sneak);
            s.use(ModItems.QUAKE_STAFF);
            // Each step is 3 blocks along the unit line from the eye to the aimed point.
            class_243 step = s.target.method_1020(Scene.EYE).method_1029().method_1021(3);
            assertEquals(sneak ? 10 : 6, s.world.explosions.size());
            for (int i = 0; i < s.world.explosions.size(); i++) {
                // The i-th explosion is i + 1 steps from the eye, so they are recorded nearest
                // first, every 3 blocks; sneaking's ten explosions reach 30 blocks, past the point
                // about 20 blocks away, with power 7 or 9.5.
                assertExplosion(s.world.explosions.get(i), s.player, Scene.EYE.method_1019(step.method_1021(i + 1)), sneak ? 9.5f : 7);
            }
        }
    }
}
