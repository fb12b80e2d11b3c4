/*
 * Watches launched TNT entities, keyed by their UUID, once per server world tick. For each one it
 * draws a trail, and when the TNT nears its optional target or its fuse runs down, it removes the
 * TNT and makes an explosion of the stored power, credited to the stored owner. track fills the
 * shared map and onWorldTick drains it; an entry leaves when its TNT disappears or detonates.
 */
package teldania;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public final class TntFlightTracker {

    private TntFlightTracker() {}

    /**
     * The owner is held as a UUID and looked up again at detonation, so it may be gone by then.
     * The target may be null, and world is the key of the world the TNT was in when tracked.
     */
    private record Tracked(UUID ownerUuid, class_243 target, float power, class_5321<class_1937> world) {}

    /**
     * Keyed by TNT UUID, so tracking the same TNT again replaces its entry.
     */
    private static final Map<UUID, Tracked> TRACKED = new ConcurrentHashMap<>();

    public static void track(class_1541 tnt, class_1309 owner, float power) {
        // Without a target, the TNT detonates only when its fuse runs down.
        track(tnt, owner, null, power);
    }

    public static void track(class_1541 tnt, class_1309 owner, class_243 target, float power) {
        TRACKED.put(tnt.method_5667(), new Tracked(owner.method_5667(), target, power, tnt.method_37908().method_27983()));
    }

    /** Call once per server world tick (server side). */
    public static void onWorldTick(class_3218 world) {
        var it = TRACKED.entrySet().iterator();
        while (it.hasNext()) {
            var entry = it.next();
            UUID tntUuid = entry.getKey();
            Tracked tracked = entry.getValue();
            // Each world ticks on its own, so entries whose TNT is in another world wait for its tick.
            if (!tracked.world().equals(world.method_27983())) continue;

            // If the UUID no longer finds a TNT in this world, or the TNT is marked removed, the
            // entry is dropped so stale ids do not pile up.
            class_1297 e = world.method_66347(tntUuid);
            if (!(e instanceof class_1541 tnt) || tnt.method_31481()) {
                it.remove();
                continue;
            }

            // Rocket-like trail (visual only)
            world.method_65096(class_2398.field_11251, tnt.method_23317(), tnt.method_23318() + 0.2, tnt.method_23321(), 6, 0.08, 0.08, 0.08, 0.01);
            world.method_65096(class_2398.field_11240,  tnt.method_23317(), tnt.method_23318() + 0.2, tnt.method_23321(), 2, 0.03, 0.03, 0.03, 0.0);

            boolean detonate = false;
            class_243 boomPos = tnt.method_73189();

            if (tracked.target() != null) {
                class_243 toTarget = tracked.target().method_1020(tnt.method_73189());
                // Distances are compared squared: within 2.2 blocks (4.84 squared) the TNT counts
                // as arrived, and the blast is placed at the target itself rather than at the TNT.
                if (toTarget.method_1027() <= 2.2 * 2.2) {
                    detonate = true;
                    boomPos = tracked.target();
                }
            }

            int fuse = tnt.method_6969();
            // A fuse of 1 or less also detonates, whether or not a target was set.
            if (fuse <= 1) detonate = true;

            if (detonate) {
                class_1297 ownerEnt = world.method_66347(tracked.ownerUuid());
                // The owner is null when it is not found in this world or is not a living entity,
                // and the explosion then has no source entity.
                class_1309 owner = (ownerEnt instanceof class_1309 le) ? le : null;

                // Nudge along its current motion so the explosion happens where the TNT is heading
                class_243 v = tnt.method_18798();
                // Example: at velocity (0, 0, 2), the blast shifts 0.25 toward +z. A squared speed
                // at or below 1e-6 leaves the position unchanged, so a zero vector is never
                // normalised.
                class_243 p = boomPos.method_1019(v.method_1027() > 1.0e-6 ? v.method_1029().method_1021(0.25) : class_243.field_1353);

                world.method_8537(owner, p.field_1352, p.field_1351, p.field_1350, tracked.power(), false, class_1937.class_7867.field_40891);

                // The TNT and its entry are removed together right after the blast, so neither
                // acts on a later tick.
                tnt.method_31472();
                it.remove();
            }
        }
    }
}
