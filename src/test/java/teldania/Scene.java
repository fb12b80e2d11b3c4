/*
 * Gives the tests one shared fixture. Each new Scene builds its own world, floor and player. Its
 * helpers place entities relative to the aimed point, put a fresh item stack in the player's hand
 * and use it, tick the world until no TNT is left, and check the explosions the world records.
 * Every use goes through hold first, so the stack field is always the stack the player holds.
 */
package teldania;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import standin.Host;

/**
 * A server world with a floor at y 63 and a player on it at (0.5, 64, 0.5), looking at the floor
 * point (0.5, 64, aimZ); the mod is loaded once, through fabric.mod.json, as the loader does.
 */
final class Scene {
    /**
     * The player's eye is the feet at y 64 plus 1.62, and the look and the expected spawn points
     * are measured from it.
     */
    static final class_243 EYE = new class_243(0.5, 65.62, 0.5);

    private static boolean loaded;

    static synchronized void loadMod() throws Exception {
        // The flag is set only after Host.load returns, so if a load throws, the next Scene tries
        // again.
        if (!loaded) Host.load();
        loaded = true;
    }

    final class_3218 world = new class_3218(1);
    final class_1657 player = new class_1657(world);
    /** The aimed point: the floor point, backed off 0.35 up. */
    final class_243 target;
    /**
     * Every use replaces this, so it always refers to the stack of the latest use.
     */
    class_1799 stack;

    Scene(boolean sneak) throws Exception {
        this(sneak, 20.5);
    }

    Scene(boolean sneak, double aimZ) throws Exception {
        loadMod();
        // The floor covers x -30 to 30 and z -30 to 60 at y 63, which reaches past the default
        // aimed point at z 20.5.
        for (int x = -30; x <= 30; x++) {
            for (int z = -30; z <= 60; z++) world.setSolid(x, 63, z);
        }
        player.method_5814(0.5, 64, 0.5);
        // The look is the unit vector from the eye to the floor point; for aimZ 20.5 it drops 1.62
        // over 20 blocks.
        player.setLook(new class_243(0.5, 64, aimZ).method_1020(EYE).method_1029());
        player.setSneaking(sneak);
        world.method_8649(player);
        target = new class_243(0.5, 64.35, aimZ);
    }

    /** A living entity at the aimed point plus an offset. */
    class_1309 living(double dx, double dy, double dz) {
        return place(new class_1309(world), dx, dy, dz);
    }

    <T extends class_1297> T place(T entity, double dx, double dy, double dz) {
        // The offsets are added to the aimed point, not to the player's position.
        entity.method_5814(target.field_1352 + dx, target.field_1351 + dy, target.field_1350 + dz);
        world.method_8649(entity);
        return entity;
    }

    class_1269 use(class_1792 item) {
        hold(item);
        return item.method_7836(world, player, class_1268.field_5808);
    }

    /** Uses the item on a block, with the context's player given (null for none). */
    class_1269 useOnBlock(class_1792 item, class_1657 user) {
        hold(item);
        // The context's player can differ from the holder: the stack stays in the scene player's
        // hand even when user is null.
        return item.method_7884(new class_1838(world, user, class_1268.field_5808));
    }

    private void hold(class_1792 item) {
        // A fresh stack is made for each use, so damage from an earlier use never carries over.
        stack = new class_1799(item);
        player.setStackInHand(class_1268.field_5808, stack);
    }

    List<class_1541> tnt() {
        return world.entities.stream().filter(e -> e instanceof class_1541).map(e -> (class_1541) e).toList();
    }

    int tickUntilNoTnt() {
        int ticks = 0;
        // The cap of 300 ticks keeps a TNT that never explodes from hanging the test; callers then
        // check the returned count or the explosions.
        while (!tnt().isEmpty() && ticks < 300) {
            world.tick();
            ticks++;
        }
        return ticks;
    }

    static void assertNear(class_243 expected, class_243 actual) {
        // Passes when method_1022 between the two vectors is within 1e-6 of zero, and the failure
        // message shows both vectors.
        assertEquals(0, expected.method_1022(actual), 1e-6, () -> "expected " + expected + ", was " + actual);
    }

    static void assertExplosion(class_1937.Explosion explosion, class_1297 source, class_243 pos, float power) {
        // Every explosion from the items is expected to make no fire and to be of kind
        // field_40891.
        assertEquals(source, explosion.source());
        assertNear(pos, explosion.pos());
        assertEquals(power, explosion.power());
        assertEquals(false, explosion.fire());
        assertEquals(class_1937.class_7867.field_40891, explosion.kind());
    }
}
