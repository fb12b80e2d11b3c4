/*
 * Creates and registers the mod's thirteen staff items, then lists them in one creative inventory
 * tab. Each static field calls register during class initialization, which runs in field order the
 * first time ModItems is touched, so calling initialize both triggers every registration and hooks
 * the tab event. register attaches each item's registry key to its settings before the factory
 * builds the item, and then uses the same key to place the item in the item registry.
 */
package teldania;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {

    // Wand
    public static final class_1792 DESTRUCTION_WAND = register(
            "destruction_wand",
            DestructionWandItem::new,
            new class_1792.class_1793().method_7895(500).method_7889(1)
    );

    public static final class_1792 BLAST_STAFF = register(
            "blast_staff",
            BlastStaffItem::new,
            new class_1792.class_1793().method_7895(400).method_7889(1)
    );

    public static final class_1792 LIGHTNING_STAFF = register(
            "lightning_staff",
            LightningStaffItem::new,
            new class_1792.class_1793().method_7895(400).method_7889(1)
    );

    public static final class_1792 FROST_STAFF = register(
            "frost_staff",
            FrostStaffItem::new,
            new class_1792.class_1793().method_7895(380).method_7889(1)
    );

    public static final class_1792 GRAVITY_STAFF = register(
            "gravity_staff",
            GravityStaffItem::new,
            new class_1792.class_1793().method_7895(380).method_7889(1)
    );

    public static final class_1792 HEAL_STAFF = register(
            "heal_staff",
            HealStaffItem::new,
            new class_1792.class_1793().method_7895(420).method_7889(1)
    );

    public static final class_1792 BLINK_STAFF = register(
            "blink_staff",
            BlinkStaffItem::new,
            new class_1792.class_1793().method_7895(360).method_7889(1)
    );

    public static final class_1792 METEOR_STAFF = register(
            "meteor_staff",
            MeteorStaffItem::new,
            new class_1792.class_1793().method_7895(300).method_7889(1)
    );

    public static final class_1792 FIRE_STAFF = register(
            "fire_staff",
            FireStaffItem::new,
            new class_1792.class_1793().method_7895(380).method_7889(1)
    );

    public static final class_1792 WIND_STAFF = register(
            "wind_staff",
            WindStaffItem::new,
            new class_1792.class_1793().method_7895(420).method_7889(1)
    );

    public static final class_1792 SHIELD_STAFF = register(
            "shield_staff",
            ShieldStaffItem::new,
            new class_1792.class_1793().method_7895(450).method_7889(1)
    );

    /**
     * StaffUtil.cost takes 1 durability per poison cast, so 380 allows 380 casts outside creative
     * mode.
     */
    public static final class_1792 POISON_STAFF = register(
            "poison_staff",
            PoisonStaffItem::new,
            new class_1792.class_1793().method_7895(380).method_7889(1)
    );

    public static final class_1792 QUAKE_STAFF = register(
            "quake_staff",
            QuakeStaffItem::new,
            new class_1792.class_1793().method_7895(320).method_7889(1)
    );

    /**
     * The key is built in the DestructionWand.MOD_ID namespace and attached to the settings before
     * the factory runs, so the item is constructed already carrying its identifier. The same key
     * then registers it, which means two calls with the same name would target one registry key.
     */
    private static <T extends class_1792> T register(String name, Function<class_1792.class_1793, T> factory, class_1792.class_1793 props) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(DestructionWand.MOD_ID, name));
        T item = factory.apply(props.method_63686(key));
        class_2378.method_39197(class_7923.field_41178, key, item);
        return item;
    }

    public static void initialize() {
        // The listener runs later, when the tab's entries are built, so it sees fields that static
        // initialization has already registered; items appear in the tab in the order of these
        // calls.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(DESTRUCTION_WAND);

            entries.method_45421(BLAST_STAFF);
            entries.method_45421(LIGHTNING_STAFF);

            entries.method_45421(FROST_STAFF);
            entries.method_45421(GRAVITY_STAFF);

            entries.method_45421(HEAL_STAFF);

            entries.method_45421(BLINK_STAFF);
            entries.method_45421(METEOR_STAFF);

            entries.method_45421(FIRE_STAFF);
            entries.method_45421(WIND_STAFF);
            entries.method_45421(SHIELD_STAFF);

            entries.method_45421(POISON_STAFF);
            entries.method_45421(QUAKE_STAFF);
        });
    }

    /**
     * Only static state is used, so the class is never instantiated.
     */
    private ModItems() {}
}
