/*
 * Registers all of the mod's content in one pass of onInitialize. It registers the cloud chicken
 * entity type first, then a throwable cloud egg item, a plain cloud feather item and a spawn egg
 * bound to that entity type. After those come default attributes, creative-tab entries and an
 * Overworld spawn rule. The static fields filled here are read by the client renderer
 * registration, the entity's egg laying and feather drop, and the egg collision mixin, so they are
 * null until this method has run. Order matters inside the method as well: the spawn egg,
 * attribute and biome steps all read CLOUD_CHICKEN after it is assigned.
 */
package cymeria;

import cymeria.entity.CloudChickenEntity;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1657;
import net.minecraft.class_1681;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudChicken implements ModInitializer {
    /**
     * Namespace for every identifier built in this file, the renderer's texture path and the
     * logger name.
     */
    public static final String MOD_ID  = "cloud-chicken-hjjljzwc";

    /**
     * Assigned once in onInitialize; other classes read it only after that.
     */
    public static class_1299<CloudChickenEntity>CLOUD_CHICKEN;

    public static class_1792 CloudChicken_ENTITY_SPAWN_EGG;

    public static class_1792 CLOUD_EGG_ITEM;
    public static class_1792 CLOUD_FEATHER_ITEM;

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // ========================================
        //              注册实体
        // ========================================
        class_2960 entityID = class_2960.method_60655(MOD_ID,"cymeria");

        // The spawn group given here, field_6294, is the same one passed to addSpawn at the end,
        // and the hitbox is 0.4 by 0.7.
        CLOUD_CHICKEN = class_2378.method_10230(
                class_7923.field_41177,
                entityID,
                FabricEntityTypeBuilder.create(class_1311.field_6294, CloudChickenEntity::new)
                        .dimensions(class_4048.method_18385(0.4f, 0.7f))
                        .build(class_5321.method_29179(class_7924.field_41266, entityID))
        );

        class_2960  cloudEggIdentifier = class_2960.method_60655(MOD_ID, "cloud_egg");
        // The same key is put into the settings here and applied again inside register, so the
        // item is built with the key it is registered under.
        class_5321<class_1792> cloudEggKey = class_5321.method_29179(class_7924.field_41197, cloudEggIdentifier);

        // Declared locally, so instances exist only through CLOUD_EGG_ITEM.
        class CloudEggItem extends class_1792 {
            CloudEggItem(class_1792.class_1793 settings) {
                super(settings);
            }

            @Override
            public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
                class_1799 itemStack = user.method_5998(hand);

                // Pitch is 0.4 / (r * 0.4 + 0.8) for a random float r; r = 0 gives 0.5, and as r
                // nears 1 it nears 0.4 / 1.2 ≈ 0.33.
                world.method_43128(
                        null,
                        user.method_23317(),
                        user.method_23318(),
                        user.method_23321(),
                        class_3417.field_15012,
                        class_3419.field_15248,
                        0.5F,
                        0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F)
                );

                // Only the server creates the projectile; doing it on the client too would add an
                // entity the server does not know about.
                if (!world.field_9236) {
                    class_1681 eggEntity = new class_1681(class_1299.field_6144, world);
                    // Starts 0.1 below the height returned by method_23320, at the user's x and z.
                    eggEntity.method_5814(user.method_23317(), user.method_23320() - 0.1, user.method_23321());
                    eggEntity.method_7432(user);
                    // Aims along the user's pitch and yaw with speed 1.5 and spread 1.0.
                    eggEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 1.5F, 1.0F);

                    // 标记为云鸡蛋
                    ((CloudChickenEntity.CloudEggAccessor) eggEntity).cloud_chicken$setIsCloudEgg(true);

                    // Spawned only after the flag is set, so the mixin's collision hook sees it;
                    // the cast relies on CloudEggMixin adding CloudEggAccessor to class_1681.
                    world.method_8649(eggEntity);
                }

                // Counts one use of this item in the user's statistics.
                user.method_7259(class_3468.field_15372.method_14956(this));
                // Shrinks the held stack by one, except in creative mode.
                itemStack.method_57008(1, user);

                return class_1269.field_5812;
            }
        }

        // Cloud eggs stack to 16.
        CLOUD_EGG_ITEM = register(
                cloudEggKey,
                CloudEggItem::new,
                new class_1792.class_1793().method_63686(cloudEggKey).method_7889(16)
        );

        class_2960 cloudFeatherIdentifier = class_2960.method_60655(MOD_ID, "cloud_feather");
        class_5321<class_1792> cloudFeatherKey = class_5321.method_29179(class_7924.field_41197, cloudFeatherIdentifier);
        // The feather gets default settings and plain item behavior; it is only dropped by the
        // entity and listed in a creative tab.
        CLOUD_FEATHER_ITEM = register(
                cloudFeatherKey,
                class_1792::new,
                new class_1792.class_1793().method_63686(cloudFeatherKey)
        );

        // ========================================
        //              注册刷怪蛋
        // ========================================
        class_5321<class_1792> CloudChicken_ENTITY_SPAWN_EGG_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "cymeria_spawn_egg"));



        // The factory reads CLOUD_CHICKEN when register calls it, which is after the entity type
        // is set above; stacks to 64.
        CloudChicken_ENTITY_SPAWN_EGG = register(
                CloudChicken_ENTITY_SPAWN_EGG_KEY,
                settings -> new class_1826(CLOUD_CHICKEN, settings),
                new class_1792.class_1793().method_63686(CloudChicken_ENTITY_SPAWN_EGG_KEY).method_7889(64)
        );

        // ========================================
        //              注册属性
        // ========================================
        FabricDefaultAttributeRegistry.register(
                CLOUD_CHICKEN,
                CloudChickenEntity.createCloudChickenAttributes()
        );
        // The spawn egg goes into one creative tab, while the cloud egg and feather go into
        // another.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
            entries.method_45421(CloudChicken_ENTITY_SPAWN_EGG);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(CLOUD_EGG_ITEM);
            entries.method_45421(CLOUD_FEATHER_ITEM);
        });

        // Spawn weight 10 with groups of 1 to 6 in every biome the selector counts as Overworld.
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                class_1311.field_6294,
                CLOUD_CHICKEN,
                10,
                1, 6
        );
    }

    /**
     * Applies the key to the settings, builds the item through the factory, registers it under the
     * same key and returns that instance so the caller can store it.
     */
    private static <T extends class_1792> T register(
            class_5321<class_1792> key,
            Function<class_1792.class_1793, T> itemFactory,
            class_1792.class_1793 settings
    ) {
        // 创建道具

        T item = itemFactory.apply(settings.method_63686(key));

        // 将道具注册到注册表
        class_2378.method_39197(class_7923.field_41178, key, item);
        // 返回注册的道具
        return item;
    }
}
