// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** A player: item cooldowns and abilities. */
public class class_1657 extends class_1309 {
    private final Cooldowns cooldowns = new Cooldowns();
    private final Abilities abilities = new Abilities();

    public class_1657(class_1937 world) {
        super(world);
    }

    @Override
    protected double eyeHeight() { return 1.62; }

    public Cooldowns method_7357() { return cooldowns; }
    public Abilities method_31549() { return abilities; }

    /** Ticks left before each item can be used again. */
    public static final class Cooldowns {
        private final Map<class_1792, Integer> ticksLeft = new HashMap<>();

        public boolean method_7904(class_1799 stack) { return ticksLeft.containsKey(stack.getItem()); }
        public void method_62835(class_1799 stack, int ticks) { ticksLeft.put(stack.getItem(), ticks); }

        void tick() {
            ticksLeft.replaceAll((item, ticks) -> ticks - 1);
            ticksLeft.values().removeIf(ticks -> ticks <= 0);
        }
    }

    public static final class Abilities {
        /** Creative mode. */
        public boolean field_7477;
    }
}
