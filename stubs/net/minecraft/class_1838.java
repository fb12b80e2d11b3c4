// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** The context of a use on a block. */
public class class_1838 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_1268 hand;

    public class_1838(class_1937 world, class_1657 player, class_1268 hand) {
        this.world = world;
        this.player = player;
        this.hand = hand;
    }

    public class_1657 method_8036() { return player; }
    public class_1937 method_8045() { return world; }
    public class_1268 method_20287() { return hand; }
}
