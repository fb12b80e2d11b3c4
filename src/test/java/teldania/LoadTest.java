/*
 * Checks what loading the mod leaves behind: thirteen items registered under the mod id in a fixed
 * order and with fixed durabilities, and the same ids in the creative tab. Both tests go through
 * Scene.loadMod, so the mod loads only once per run. The second test then shows that the client
 * and data-generation entrypoints add nothing to that state.
 */
package teldania;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import standin.Host;

class LoadTest {
    private static final List<class_2960> IDS = List.of("destruction_wand", "blast_staff", "lightning_staff", "frost_staff",
            "gravity_staff", "heal_staff", "blink_staff", "meteor_staff", "fire_staff", "wind_staff", "shield_staff",
            "poison_staff", "quake_staff").stream().map(name -> class_2960.method_60655(DestructionWand.MOD_ID, name)).toList();

    /** The registered ids and durabilities, and the creative tab, are as loading leaves them. */
    private static void assertLoaded() {
        assertEquals(IDS, List.copyOf(class_7923.field_41178.entries.keySet()));
        // The durabilities follow the order of IDS, so the wand's 500 comes first and the quake
        // staff's 320 comes last.
        assertEquals(List.of(500, 400, 400, 380, 380, 420, 360, 300, 380, 420, 450, 380, 320),
                class_7923.field_41178.entries.values().stream().map(class_1792::getMaxDamage).toList());
        assertEquals(IDS, Host.creativeTab());
    }

    @Test
    void loadingRegistersTheItemsAndListsThemInTheCreativeTab() throws Exception {
        Scene.loadMod();
        assertLoaded();
    }

    @Test
    void clientAndDataGenerationEntrypointsLoadAndAddNothing() throws Exception {
        Scene.loadMod();
        // Host.entrypoints gives the class names that the mod declares for each kind of
        // entrypoint, and each class is then created and called by hand.
        assertEquals(List.of("teldania.DestructionWandClient"), Host.entrypoints("client"));
        assertEquals(List.of("teldania.DestructionWandDataGenerator"), Host.entrypoints("fabric-datagen"));
        ((ClientModInitializer) Host.create("teldania.DestructionWandClient")).onInitializeClient();
        ((DataGeneratorEntrypoint) Host.create("teldania.DestructionWandDataGenerator")).onInitializeDataGenerator(new FabricDataGenerator());
        // Checking again after both entrypoints have run shows that they registered or listed no
        // further item.
        assertLoaded();
    }
}
