/*
 * Checks rules that all the items share rather than any one item's effect: how the aimed point is
 * found, what a use costs, when a use does nothing, and which entities an area effect reaches.
 * Each case builds fresh Scenes and adds blocks or entities only where the rule needs them. It
 * reads the outcome from the world's recorded explosions and entities and from the player's
 * cooldowns.
 */
package teldania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static teldania.Scene.assertExplosion;
import static teldania.Scene.assertNear;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;

/** The rules every item rests on. */
class RulesTest {
    @Test
    void aimedPointBacksOffTheHitFaceOrLiesAtFullRange() throws Exception {
        Scene wall = new Scene(false);
        for (int x = -2; x <= 2; x++) {
            // This builds a wall 5 blocks wide and 11 high in the plane z 18, standing across a
            // look straight along z from the eye.
            for (int y = 60; y <= 70; y++) wall.world.setSolid(x, y, 18);
        }
        wall.player.setLook(new class_243(0, 0, 1));
        wall.use(ModItems.BLAST_STAFF);
        // The blast staff's point is at z 17.65, which is the hit face at 18 backed off 0.35
        // toward the user.
        assertExplosion(wall.world.explosions.get(0), wall.player, new class_243(0.5, 65.62, 17.65), 16);
        wall.world.explosions.clear();
        // The wall stops the TNT at z 15.6, 2.05 from the point: near enough to explode there.
        wall.use(ModItems.DESTRUCTION_WAND);
        wall.tickUntilNoTnt();
        // The wand's blast lands 0.25 past that point along its flight: 17.65 + 0.25 = 17.9.
        assertExplosion(wall.world.explosions.get(0), wall.player, new class_243(0.5, 65.62, 17.9), 20);

        Scene sky = new Scene(false);
        sky.player.setLook(new class_243(0, 1, 0));
        sky.use(ModItems.DESTRUCTION_WAND);
        sky.tickUntilNoTnt();
        // Looking straight up there is nothing to hit, so the aimed point lies at full range, 140
        // above the eye, and the blast lands 0.25 past it.
        assertExplosion(sky.world.explosions.get(0), sky.player, Scene.EYE.method_1031(0, 140.25, 0), 20);
        sky.use(ModItems.BLINK_STAFF);
        // The blink staff lands 0.25 above its point, as in StaffTest, so its full range here is
        // 90.
        assertNear(Scene.EYE.method_1031(0, 90.25, 0), sky.player.method_73189());
    }

    @Test
    void useCostsCooldownAndDurabilityAndNothingOnTheClientOrWhileCooling() throws Exception {
        // The wand takes its cost itself, the staffs through StaffUtil.cost.
        for (class_1792 item : List.of(ModItems.DESTRUCTION_WAND, ModItems.BLAST_STAFF)) {
            int cooldown = item == ModItems.DESTRUCTION_WAND ? 10 : 14;
            Scene s = new Scene(false);
            assertEquals(class_1269.field_5812, s.use(item));
            class_1799 used = s.stack;
            assertEquals(1, used.getDamage());
            // The count takes in both spawned entities, such as the wand's TNT, and explosions,
            // such as the staff's, so one sum covers both items.
            int effects = s.world.entities.size() + s.world.explosions.size();
            // A second use while the item is cooling returns field_5811 and must add no effect and
            // no damage.
            assertEquals(class_1269.field_5811, item.method_7836(s.world, s.player, class_1268.field_5808));
            assertEquals(effects, s.world.entities.size() + s.world.explosions.size());
            assertEquals(1, used.getDamage());
            // The use itself counts as tick 0: after cooldown - 1 ticks the item is still cooling,
            // and the next tick ends the cooldown.
            for (int tick = 1; tick < cooldown; tick++) s.world.tick();
            assertTrue(s.player.method_7357().method_7904(used));
            s.world.tick();
            assertFalse(s.player.method_7357().method_7904(used));

            Scene creative = new Scene(false);
            // With field_7477 set, the use still starts the cooldown but takes no durability.
            creative.player.method_31549().field_7477 = true;
            assertEquals(class_1269.field_5812, creative.use(item));
            assertEquals(0, creative.stack.getDamage());
            assertTrue(creative.player.method_7357().method_7904(creative.stack));

            Scene client = new Scene(false);
            // A world built with true acts as the client side here: the use answers field_5812 but
            // spawns nothing, explodes nothing and starts no cooldown.
            class_1937 clientWorld = new class_1937(true, 0);
            // The stack goes straight into the hand because Scene.use would act on the scene's own
            // server world.
            client.player.setStackInHand(class_1268.field_5808, new class_1799(item));
            assertEquals(class_1269.field_5812, item.method_7836(clientWorld, client.player, class_1268.field_5808));
            assertEquals(List.of(), clientWorld.entities);
            assertEquals(List.of(), clientWorld.explosions);
            assertFalse(client.player.method_7357().method_7904(client.player.method_5998(class_1268.field_5808)));
        }
    }

    @Test
    void useOnABlockWithNoPlayerPasses() throws Exception {
        Scene s = new Scene(false);
        assertEquals(class_1269.field_5811, s.useOnBlock(ModItems.DESTRUCTION_WAND, null));
        assertEquals(List.of(), s.tnt());
    }

    private static boolean touched(class_1309 entity, float health) {
        // An entity counts as touched if it has any effect, any fire ticks, a velocity with a
        // nonzero method_1027, or a health other than the one given.
        return !entity.effects.isEmpty() || entity.method_20802() > 0 || entity.method_18798().method_1027() > 0 || entity.getHealth() != health;
    }

    @Test
    void reachIsTheCubeAroundThePointWithTheUserLeftOutWhereTheCodeLeavesItOut() throws Exception {
        for (class_1792 staff : List.of(ModItems.FROST_STAFF, ModItems.HEAL_STAFF, ModItems.FIRE_STAFF, ModItems.POISON_STAFF,
                ModItems.GRAVITY_STAFF, ModItems.WIND_STAFF)) {
            // The point is 3 blocks ahead of the user; atPoint is 0.05 from it.
            Scene s = new Scene(false, 3.5);
            // The offsets are from the aimed point at z 3.5: near is 2 to the side, and outside is
            // 12 further along z, beyond every staff's reach.
            class_1309 atPoint = s.living(0.05, 0, 0), near = s.living(2, 0, 0), outside = s.living(0, 0, 12);
            // Setting the health to 10 out of 20 lets a heal of the user show up as a changed
            // health.
            s.player.setHealth(10);
            s.use(staff);
            String name = staff.getClass().getSimpleName();
            // The player stands 3 blocks from the point, inside the cube, yet only the frost and
            // heal staffs may touch it; the others leave the user out.
            assertEquals(staff == ModItems.FROST_STAFF || staff == ModItems.HEAL_STAFF, touched(s.player, 10), name);
            assertTrue(touched(near, 20), name);
            assertFalse(touched(outside, 20), name);
            assertEquals(staff != ModItems.GRAVITY_STAFF && staff != ModItems.WIND_STAFF, touched(atPoint, 20), name);
        }
    }
}
