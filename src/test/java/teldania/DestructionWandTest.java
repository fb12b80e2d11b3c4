/*
 * Tests the destruction wand in a Scene: a use must throw one glowing TNT that flies toward the
 * aimed point, and ticking must turn it into one explosion owned by the user. The shoot helper
 * works out the expected spawn point and velocity from Scene.EYE and the look, so each call
 * changes only sneaking, block use and the expected numbers. The other tests cover a TNT that is
 * stopped early, an owner removed before the blast and a TNT removed before its fuse ends.
 */
package teldania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static teldania.Scene.assertExplosion;
import static teldania.Scene.assertNear;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1269;
import net.minecraft.class_1541;
import net.minecraft.class_243;
import net.minecraft.class_3218;

class DestructionWandTest {
    /** Throws from 1.1 ahead of the eye toward the aimed point; once the world ticks, it explodes there. */
    private static void shoot(boolean sneak, boolean onBlock, double speed, int fuse, float power) throws Exception {
        Scene s = new Scene(sneak);
        class_1269 answer = onBlock ? s.useOnBlock(ModItems.DESTRUCTION_WAND, s.player) : s.use(ModItems.DESTRUCTION_WAND);
        assertEquals(class_1269.field_5812, answer);

        class_243 spawn = Scene.EYE.method_1019(s.player.method_5720().method_1021(1.1));
        class_243 direction = s.target.method_1020(spawn).method_1029();
        List<class_1541> tnt = s.tnt();
        assertEquals(1, tnt.size());
        assertNear(spawn, tnt.get(0).method_73189());
        // The velocity is the unit direction from the spawn point, not from the eye, times the
        // speed: 2.8 normally and 2.4 sneaking.
        assertNear(direction.method_1021(speed), tnt.get(0).method_18798());
        assertEquals(fuse, tnt.get(0).method_6969());
        assertTrue(tnt.get(0).isGlowing());

        s.tickUntilNoTnt();
        assertEquals(1, s.world.explosions.size());
        // The blast lands 0.25 past the target along the flight direction, not on the target
        // itself.
        assertExplosion(s.world.explosions.get(0), s.player, s.target.method_1019(direction.method_1021(0.25)), power);
    }

    @Test
    void throwsTntThatExplodesAtTheAimedPoint() throws Exception {
        // 18.94 blocks from the spawn point: 18.94 / 2.8 + 6 = 12.8, 18.94 / 2.4 + 6 = 13.9.
        shoot(false, false, 2.8, 12, 20);
        // Sneaking trades speed for power, so the blast is 38 instead of 20.
        shoot(true, false, 2.4, 13, 38);
        // Using the wand on a block must throw the same TNT as a plain use.
        shoot(false, true, 2.8, 12, 20);

        // Another world's tick, which cannot see this TNT, leaves it to this world's tick.
        Scene s = new Scene(false);
        s.use(ModItems.DESTRUCTION_WAND);
        new class_3218(2, "the_nether").tick();
        s.tickUntilNoTnt();
        assertEquals(1, s.world.explosions.size());
    }

    @Test
    void tntThatNeverNearsItsTargetExplodesWhereItIsWhenItsFuseRunsDown() throws Exception {
        Scene s = new Scene(false);
        s.use(ModItems.DESTRUCTION_WAND);
        class_1541 tnt = s.tnt().get(0);
        // With field_1353 as its velocity the TNT stays at its spawn point, so only its fuse can
        // set it off.
        tnt.method_18799(class_243.field_1353);
        class_243 where = tnt.method_73189();

        // The fuse of 12 from a normal throw runs out within 11 ticks, and the blast is where the
        // TNT stood, with no 0.25 offset.
        assertEquals(11, s.tickUntilNoTnt());
        assertEquals(1, s.world.explosions.size());
        assertExplosion(s.world.explosions.get(0), s.player, where, 20);
    }

    @Test
    void trackerLeavesOutAGoneOwnerAndDropsTntThatWasRemoved() throws Exception {
        Scene s = new Scene(false);
        s.use(ModItems.DESTRUCTION_WAND);
        s.player.method_31472();
        s.tickUntilNoTnt();
        assertEquals(1, s.world.explosions.size());
        // The owner is removed before the blast, so the explosion has no source.
        assertEquals(null, s.world.explosions.get(0).source());

        Scene removed = new Scene(false);
        removed.use(ModItems.DESTRUCTION_WAND);
        removed.tnt().get(0).method_31472();
        // Twenty ticks outlast the 12-tick fuse, so any blast would have been recorded by now.
        for (int i = 0; i < 20; i++) removed.world.tick();
        assertEquals(List.of(), removed.world.explosions);
    }
}
