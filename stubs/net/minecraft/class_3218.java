// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

/** A server world: it records particles and ticks. */
public class class_3218 extends class_1937 {
    public final List<Particles> particles = new ArrayList<>();

    public class_3218(long seed) {
        super(false, seed);
    }

    public class_3218(long seed, String dimension) {
        super(false, seed, dimension);
    }

    public int method_65096(String kind, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(kind, new class_243(x, y, z), count));
        return count;
    }

    public class_1297 method_66347(UUID uuid) {
        for (class_1297 entity : entities) {
            if (entity.method_5667().equals(uuid)) return entity;
        }
        return null;
    }

    /**
     * The host's tick: moves each entity by its velocity, stopping it before a solid block,
     * counts TNT fuses and player cooldowns down, then calls the END_WORLD_TICK listeners.
     * A player's client moves it, and hears of a velocity set on the server only when
     * field_6037 marks it; otherwise the player, having no client here, stands still.
     */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity instanceof class_1657 && !entity.field_6037) entity.method_18799(class_243.field_1353);
            entity.field_6037 = false;
            class_243 pos = entity.method_73189(), to = pos.method_1019(entity.method_18798());
            if (method_17742(new class_3959(pos, to, null, null, entity)).method_17783() == class_239.class_240.field_1332) {
                entity.method_18799(class_243.field_1353);
            } else {
                entity.method_5814(to.field_1352, to.field_1351, to.field_1350);
            }
            if (entity instanceof class_1541 tnt) tnt.method_6967(tnt.method_6969() - 1);
            if (entity instanceof class_1657 player) player.method_7357().tick();
        }
        ServerTickEvents.END_WORLD_TICK.invoker().onTick(this);
    }

    public record Particles(String kind, class_243 pos, int count) {}
}
