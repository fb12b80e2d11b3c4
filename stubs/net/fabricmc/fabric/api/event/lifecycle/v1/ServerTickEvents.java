// Stand-in for the host (Fabric Loader and Fabric API), written from the mod's calls: not their code.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3218;

/** The server's tick events. */
public final class ServerTickEvents {
    /** Called at the end of each tick of a server world. */
    public static final Event<WorldTick> END_WORLD_TICK =
            new Event<>(listeners -> world -> listeners.forEach(listener -> listener.onTick(world)));

    public interface WorldTick {
        void onTick(class_3218 world);
    }
}
