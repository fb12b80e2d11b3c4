// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** A stack of one item, worn down by use until it breaks at the item's durability. */
public class class_1799 {
    private final class_1792 item;
    private int damage;
    private boolean broken;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 getItem() { return item; }
    public int getDamage() { return damage; }
    public boolean isBroken() { return broken; }

    public void method_7970(int amount, class_1309 user, class_1304 slot) {
        damage += amount;
        if (damage >= item.getMaxDamage()) broken = true;
    }
}
