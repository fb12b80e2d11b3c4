// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** A living entity: health up to a maximum, effects, and a stack in each hand. */
public class class_1309 extends class_1297 {
    private final float maxHealth = 20;
    private float health = maxHealth;
    public final Map<String, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    public class_1309(class_1937 world) {
        super(world);
    }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.min(health, maxHealth); }
    public void method_6025(float amount) { setHealth(health + amount); }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    /** Adds an effect, replacing one of the same kind. */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public class_1799 method_5998(class_1268 hand) { return hands.get(hand); }
    public void setStackInHand(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }
}
