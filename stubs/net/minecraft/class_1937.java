// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

/** A world: its entities, its solid blocks, and the explosions that happened in it. */
public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final RandomSource field_9229;
    private final Set<List<Integer>> solidBlocks = new HashSet<>();
    private final boolean client;
    private final class_5321<class_1937> key;

    public class_1937(boolean client, long seed) {
        this(client, seed, "overworld");
    }

    public class_1937(boolean client, long seed, String dimension) {
        this.client = client;
        this.field_9229 = new RandomSource(seed);
        this.key = new class_5321<>(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", dimension));
    }

    public boolean method_8608() { return client; }
    public class_5321<class_1937> method_27983() { return key; }

    public void setSolid(int x, int y, int z) { solidBlocks.add(List.of(x, y, z)); }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public void method_8537(class_1297 source, double x, double y, double z, float power, boolean fire, class_7867 kind) {
        // Only records the explosion. Minecraft's explosion hurts and pushes entities and can
        // break blocks and set fires; here nothing in the world changes.
        explosions.add(new Explosion(source, new class_243(x, y, z), power, fire, kind));
    }

    /** The entities of a class whose position lies in the box and that pass the predicate. */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            // An entity counts only when its position lies in the box. Minecraft instead tests
            // whether the entity's bounding box meets the box, so an entity whose position is just
            // outside is missed here.
            if (type.isInstance(entity) && box.contains(entity.method_73189()) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, entity -> entity != except && predicate.test(entity));
    }

    /** Walks the ray block by block and stops at the face of the first solid block it enters. */
    public class_3965 method_17742(class_3959 ray) {
        // Every solid block counts as a full cube here, and the shape and fluid modes are ignored.
        // Minecraft tests each block's shape and can stop at fluids. The block holding the start
        // point is never tested here, while Minecraft checks it first.
        class_243 d = ray.end.method_1020(ray.start);
        double[] from = {ray.start.field_1352, ray.start.field_1351, ray.start.field_1350};
        double[] dir = {d.field_1352, d.field_1351, d.field_1350};
        int[] block = new int[3];
        double[] next = new double[3], delta = new double[3];
        for (int i = 0; i < 3; i++) {
            block[i] = (int) Math.floor(from[i]);
            delta[i] = Math.abs(1 / dir[i]);
            next[i] = dir[i] == 0 ? delta[i] : (dir[i] > 0 ? block[i] + 1 - from[i] : from[i] - block[i]) * delta[i];
        }
        while (true) {
            int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            double t = next[axis];
            if (t > 1) return new class_3965(class_239.class_240.MISS, ray.end, null);
            boolean up = dir[axis] > 0;
            block[axis] += up ? 1 : -1;
            next[axis] += delta[axis];
            if (solidBlocks.contains(List.of(block[0], block[1], block[2]))) {
                class_2350 face = axis == 0 ? (up ? class_2350.WEST : class_2350.EAST)
                        : axis == 1 ? (up ? class_2350.DOWN : class_2350.UP) : (up ? class_2350.NORTH : class_2350.SOUTH);
                return new class_3965(class_239.class_240.field_1332, ray.start.method_1019(d.method_1021(t)), face);
            }
        }
    }

    public enum class_7867 { field_40891 }

    public record Explosion(class_1297 source, class_243 pos, float power, boolean fire, class_7867 kind) {}

    /** The world's random source. */
    public static final class RandomSource {
        private final Random random;

        RandomSource(long seed) {
            random = new Random(seed);
        }

        public double method_43058() { return random.nextDouble(); }
    }
}
