// Stand-in for the host (Minecraft), written from the mod's calls: not the game's code.
package net.minecraft;

/** An item: its settings, and uses that pass unless a subclass overrides them. */
public class class_1792 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public int getMaxDamage() { return settings.maxDamage; }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    /** An item's settings. */
    public static class class_1793 {
        int maxDamage;

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        /** The stack size and the registry key are taken and not used. */
        public class_1793 method_7889(int maxCount) {
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            return this;
        }
    }
}
