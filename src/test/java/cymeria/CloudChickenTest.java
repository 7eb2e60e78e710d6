/*
 * Checks what the mod registers at launch and how its cloud egg, cloud chicken and spawn egg
 * behave in a world. The Launch listener runs the mod's entrypoints before any test class loads.
 * JUnit makes a new instance for each test, so each test gets a fresh server world whose first
 * entity is a player holding 16 cloud eggs. The helpers place everything on the x axis at y 0, so
 * every distance in the tests is a plain difference of x values.
 */
package cymeria;

import static cymeria.CloudChicken.*;
import static org.junit.jupiter.api.Assertions.*;

import cymeria.entity.CloudChickenEntity;
import java.util.List;
import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.biome.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.platform.launcher.*;

class CloudChickenTest {
    // Launches the mod before any test class is read, so that Mixin sees the game's classes load.
    public static class Launch implements LauncherSessionListener {
        public void launcherSessionOpened(LauncherSession session) { StandInLoader.launch(EnvType.CLIENT); }
    }

    static final class_1268 HAND = class_1268.field_5808;
    /**
     * Must equal the adult's effect exactly, since record equality compares all five values:
     * endless duration, amplifier 0, ambient, no particles.
     */
    static final class_1293 SLOW_FALLING = new class_1293(class_1294.field_5906, Integer.MAX_VALUE, 0, true, false);
    class_3218 world = new class_3218(0);
    class_1657 player = player(world);

    @Test
    void launchRegistersTheMod() {
        var items = class_7923.field_41178.entries;
        assertSame(CLOUD_CHICKEN, class_7923.field_41177.entries.get(class_2960.method_60655(MOD_ID, "cymeria")));
        assertEquals("[cloud-chicken-hjjljzwc:cloud_egg, cloud-chicken-hjjljzwc:cloud_feather, cloud-chicken-hjjljzwc:cymeria_spawn_egg]", items.keySet().toString());
        // Max counts follow the key order above: 16 for the cloud egg, and the default 64 for the
        // feather and the spawn egg.
        assertEquals(List.of(16, 64, 64), items.values().stream().map(item -> item.settings.maxCount).toList());
        assertTrue(FabricDefaultAttributeRegistry.ATTRIBUTES.containsKey(CLOUD_CHICKEN));
        assertEquals(List.of(List.of(CloudChicken_ENTITY_SPAWN_EGG), List.of(CLOUD_EGG_ITEM, CLOUD_FEATHER_ITEM)), List.of(ItemGroupEvents.entries(class_7706.field_40205), ItemGroupEvents.entries(class_7706.field_41062)));
        var spawn = BiomeModifications.SPAWNS.get(0);
        // The selector is copied from the entry because a method-reference predicate equals only
        // itself; the rest asks for weight 10 in groups of 1 to 6.
        assertEquals(new BiomeModifications.SpawnEntry(spawn.selector(), class_1311.field_6294, CLOUD_CHICKEN, 10, 1, 6), spawn);
    }

    @Test
    void theClientRendersTheShippedTextureLarger() {
        var renderer = EntityRendererRegistry.RENDERERS.get(CLOUD_CHICKEN).create(new class_5617.class_5618());
        var texture = renderer.method_3892(new class_10009());
        assertEquals(MOD_ID + ":textures/entity/cymeria.png", texture.toString());
        assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
        var matrices = new class_4587();
        renderer.render(new class_10009(), matrices);
        // Rendering once with fresh matrices is expected to scale all three axes by 1.2 and leave
        // field_4673 at 0.3.
        assertEquals("0.3 1.2 1.2 1.2", renderer.field_4673 + " " + matrices.scaleX + " " + matrices.scaleY + " " + matrices.scaleZ);
    }

    @Test
    void throwingSpawnsAMarkedEggOnTheServerOnly() {
        CLOUD_EGG_ITEM.method_7836(world, player, HAND);
        var egg = (class_1681) world.entities.get(1);
        // After one throw: 15 eggs left, the player plus one egg in the world, and the item's stat
        // counted once.
        assertEquals(List.of(15, 2, 1), List.of(player.held.count, world.entities.size(), player.stats.get(class_3468.field_15372.method_14956(CLOUD_EGG_ITEM))));
        // The egg belongs to the player, starts 0.1 below its eye height (1.62 - 0.1 = 1.52 at y
        // 0), and carries the cloud-egg flag.
        assertEquals(List.of(player, player.method_23320() - 0.1, true), List.of(egg.method_24921(), egg.method_23318(), ((CloudChickenEntity.CloudEggAccessor) egg).cloud_chicken$getIsCloudEgg()));

        var client = new class_1937(true, 0);
        var clientPlayer = player(client);
        CLOUD_EGG_ITEM.method_7836(client, clientPlayer, HAND);
        assertEquals(List.of(15, 1), List.of(clientPlayer.held.count, client.entities.size()));
    }

    @Test
    void aHitLiftsWhatIsWithinTwoBlocksButNotTheThrowerAndMayHatchChicks() {
        // The impact is at x 1, so near is 1.5 away and far is 3, on either side of the two-block
        // reach.
        class_1309 hit = spawn(class_1299.field_6132, 1), near = spawn(class_1299.field_6132, 2.5), far = spawn(class_1299.field_6132, 4);
        var egg = throwAt(hit);
        // The neighbour gets amplifier 1 for 80 ticks, not ambient, with particles; the target hit
        // directly gets 2.
        assertEquals(new class_1293(class_1294.field_5902, 80, 1, false, true), near.effects.get(class_1294.field_5902));
        assertEquals(2, hit.effects.get(class_1294.field_5902).amplifier());
        // The player at x 0 is only 1 from the impact but, as thrower, is left alone; the hit also
        // removes the egg.
        assertTrue(far.effects.isEmpty() && player.effects.isEmpty() && !egg.method_5805());

        new class_1681(class_1299.field_6144, world).method_7488(new class_3966(far));
        assertTrue(far.effects.isEmpty());

        // Seed 1 makes the 1-in-8 roll hit; seed 34 makes the 1-in-32 roll hit as well.
        for (int[] seedAndChicks : new int[][] {{1, 1}, {34, 4}}) {
            world.entities.clear();
            // Each new entity seeds its own generator from the world's, so reseeding here fixes
            // every roll that follows.
            world.method_8409().setSeed(seedAndChicks[0]);
            throwAt(spawn(class_1299.field_6132, 1));
            assertEquals(seedAndChicks[1], world.entities.stream().filter(e -> e instanceof CloudChickenEntity c && c.method_6109()).count());
        }
    }

    @Test
    void aCloudChickenFallsSlowlyLaysFloatsAndDropsAFeather() {
        var adult = spawn(CLOUD_CHICKEN, 0);
        var baby = spawn(CLOUD_CHICKEN, 0);
        assertEquals(List.of(SLOW_FALLING, 5), List.of(adult.effects.get(class_1294.field_5906), adult.field_6194));
        // The goal map keeps insertion order, so this checks both the kinds of goals and the order
        // they end up in.
        assertEquals(List.of(class_1374.class, class_1338.class, class_1394.class, class_1361.class, class_1376.class),
                adult.field_6201.goals.keySet().stream().map(Object::getClass).toList());
        baby.method_7217(true);
        // Both are one tick from laying, yet only the adult may lay and restart its timer.
        adult.cloudEggLayTime = baby.cloudEggLayTime = 1;
        adult.effects.clear();
        // In water and sinking at -0.5, the tick is expected to set the vertical speed to 0.12 and
        // keep 0.3 and 0.2.
        adult.touchingWater = true;
        adult.method_18800(0.3, -0.5, 0.2);
        adult.method_6007();
        baby.method_6007();
        // Dying in a server world reaches method_16077; the egg laid on the tick comes before the
        // feather, hence the order checked.
        adult.method_6078(new class_1282());
        assertEquals(List.of(CLOUD_EGG_ITEM, CLOUD_FEATHER_ITEM), world.entities.stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).stack.item).toList());
        assertTrue(adult.cloudEggLayTime >= 6000 && adult.cloudEggLayTime < 12000 && baby.cloudEggLayTime == 1);
        assertEquals(SLOW_FALLING, adult.effects.get(class_1294.field_5906));
        assertInstanceOf(CloudChickenEntity.class, adult.method_5613(world, baby));
        var velocity = adult.method_18798();
        assertEquals(List.of(0.3, 0.12, 0.2), List.of(velocity.field_1352, velocity.field_1351, velocity.field_1350));
    }

    @Test
    void theSpawnEggSpawnsACloudChicken() {
        player.held = new class_1799(CloudChicken_ENTITY_SPAWN_EGG);
        CloudChicken_ENTITY_SPAWN_EGG.method_7836(world, player, HAND);
        assertInstanceOf(CloudChickenEntity.class, world.entities.get(1));
    }

    static class_1657 player(class_1937 world) {
        var player = new class_1657(world);
        player.held = new class_1799(CLOUD_EGG_ITEM, 16);
        world.method_8649(player);
        return player;
    }

    <T extends class_1297> T spawn(class_1299<T> type, double x) {
        T entity = type.method_5883(world, class_3730.field_16461);
        entity.method_5814(x, 0, 0);
        world.method_8649(entity);
        return entity;
    }

    // The egg hits the target where it stands.
    class_1681 throwAt(class_1297 target) {
        CLOUD_EGG_ITEM.method_7836(world, player, HAND);
        var egg = (class_1681) world.entities.get(world.entities.size() - 1);
        egg.method_5814(target.method_23317(), 0, 0);
        egg.method_7488(new class_3966(target));
        return egg;
    }
}
