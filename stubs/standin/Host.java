// Stand-in for the host: plays the Fabric loader and a Minecraft server world just far enough to
// start the mod from fabric.mod.json and let a player use one of its items. Not part of the mod.
package standin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class Host {
    private Host() {}

    /** The class names that fabric.mod.json lists for one kind of entrypoint. */
    public static List<String> entrypoints(String kind) throws Exception {
        try (Reader in = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            List<String> names = new ArrayList<>();
            // Each entry must be a plain class name. Fabric also accepts an object with an adapter
            // and a value, but getAsString throws on such an object here.
            JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(kind)
                    .forEach(name -> names.add(name.getAsString()));
            return names;
        }
    }

    public static Object create(String className) throws Exception {
        // Builds the class only through its public no-argument constructor. Fabric also resolves
        // references written as Class::member to a static field or method.
        return Class.forName(className).getConstructor().newInstance();
    }

    /** As the loader does: each main entrypoint, then each client entrypoint. */
    public static void load() throws Exception {
        // Client entrypoints always run after main ones, as Fabric does on a client. A dedicated
        // server under Fabric runs only the main ones.
        for (String name : entrypoints("main")) ((ModInitializer) create(name)).onInitialize();
        for (String name : entrypoints("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    /** Opens the creative tab: the ids of the items its listeners list, in order. */
    public static List<class_2960> creativeTab() {
        ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(entries);
        List<class_2960> ids = new ArrayList<>();
        for (class_1792 item : entries.items) {
            class_7923.field_41178.entries.forEach((id, registered) -> { if (registered == item) ids.add(id); });
        }
        return ids;
    }

    /** Arguments: the item's name, then any of sneak, creative and block. */
    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Creative tab: " + creativeTab());
        List<String> flags = List.of(args);
        String name = args.length > 0 ? args[0] : "destruction_wand";
        class_1792 item = class_7923.field_41178.entries.get(class_2960.method_60655("destruction-wand", name));
        if (item == null) {
            System.out.println("Unknown item: " + name + ". The items are " + class_7923.field_41178.entries.keySet());
            return;
        }

        class_3218 world = new class_3218(42);
        for (int x = -30; x <= 30; x++) {
            for (int z = -10; z <= 50; z++) world.setSolid(x, 63, z);
        }
        class_1657 player = new class_1657(world);
        player.method_5814(0.5, 64, 0.5);
        player.setLook(new class_243(0.5, 64, 20.5).method_1020(player.method_33571()).method_1029());
        player.setSneaking(flags.contains("sneak"));
        player.method_31549().field_7477 = flags.contains("creative");
        class_1799 stack = new class_1799(item);
        player.setStackInHand(class_1268.field_5808, stack);
        world.method_8649(player);
        // x, z and health of the living entities: three near the aimed point, one far off.
        for (double[] spot : new double[][] {{3.5, 21.5, 8}, {-2.5, 24.5, 20}, {0.5, 13.5, 12}, {0.5, 60.5, 10}}) {
            class_1309 entity = new class_1309(world);
            entity.method_5814(spot[0], 64, spot[1]);
            entity.setHealth((float) spot[2]);
            world.method_8649(entity);
        }

        for (int use = 1; use <= 2; use++) {
            class_1269 answer = flags.contains("block")
                    ? item.method_7884(new class_1838(world, player, class_1268.field_5808))
                    : item.method_7836(world, player, class_1268.field_5808);
            System.out.println("Use " + use + ": " + (answer == class_1269.field_5812 ? "success" : "pass"));
        }
        System.out.printf("Player at %s; %s worn %d of %d%s; cooling down: %b%n", player.method_73189(), name,
                stack.getDamage(), item.getMaxDamage(), stack.isBroken() ? " (broken)" : "", player.method_7357().method_7904(stack));
        printEntities(world);
        Map<String, Integer> particles = new LinkedHashMap<>();
        world.particles.forEach(p -> particles.merge(p.kind(), p.count(), Integer::sum));
        System.out.println("Particles: " + particles);

        int ticks = 0;
        while (ticks < 250 && world.entities.stream().anyMatch(entity -> entity instanceof class_1541)) {
            world.tick();
            ticks++;
        }
        System.out.println("After " + ticks + " ticks:");
        for (class_1937.Explosion explosion : world.explosions) {
            System.out.printf("  explosion at %s, power %.1f, source %s%n", explosion.pos(), explosion.power(),
                    explosion.source() == null ? "none" : kind(explosion.source()));
        }
        printEntities(world);
    }

    private static String kind(class_1297 entity) {
        return entity instanceof class_1657 ? "player" : entity instanceof class_1309 ? "living"
                : entity instanceof class_1541 ? "tnt" : entity instanceof class_1538 ? "lightning" : "entity";
    }

    private static void printEntities(class_1937 world) {
        for (class_1297 entity : world.entities) {
            StringBuilder line = new StringBuilder(String.format("  %-9s at %s moving %s", kind(entity), entity.method_73189(), entity.method_18798()));
            if (entity instanceof class_1309 living) {
                line.append(String.format(", health %.1f, fire %d, frozen %d, effects", living.getHealth(), entity.method_20802(), entity.method_32312()));
                living.effects.values().forEach(e -> line.append(' ').append(e.effect()).append('/').append(e.duration()).append('/').append(e.amplifier()));
            }
            if (entity instanceof class_1541 tnt) line.append(", fuse ").append(tnt.method_6969());
            System.out.println(line);
        }
    }
}
