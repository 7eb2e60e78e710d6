// Stand-in for the game: launches the mod as a client and plays a short scene.
package net.fabricmc.loader;

import static cymeria.CloudChicken.*;
import static java.lang.System.out;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;

public class Example {
    public static void main(String[] args) {
        // Calls the mod's entrypoints in this JVM; no game starts, and Scene only prints what they
        // registered and what a few calls do.
        StandInLoader.launch(EnvType.CLIENT);
        Scene.play();
    }
}

// A class of its own, so that the game's classes load only once Mixin is set up.
final class Scene {
    static void play() {
        var spawn = BiomeModifications.SPAWNS.get(0);
        out.println("registered " + class_7923.field_41177.entries.keySet() + " and " + class_7923.field_41178.entries.values());
        out.println("creative tabs: " + ItemGroupEvents.entries(class_7706.field_40205) + ", " + ItemGroupEvents.entries(class_7706.field_41062));
        out.println("overworld spawn: " + spawn.group() + " " + spawn.weight() + " " + spawn.minGroupSize() + "-" + spawn.maxGroupSize());
        out.println("default attributes: " + FabricDefaultAttributeRegistry.ATTRIBUTES.get(CLOUD_CHICKEN).values);
        out.println("renderer texture: " + EntityRendererRegistry.RENDERERS.get(CLOUD_CHICKEN).create(new class_5617.class_5618()).method_3892(new class_10009()));

        // The player is never added to this world, so after hit and neighbour the thrown egg is
        // entity 2.
        var world = new class_3218(14);
        var player = new class_1657(world);
        var hit = class_1299.field_6132.method_5883(world, class_3730.field_16461);
        var neighbour = class_1299.field_6132.method_5883(world, class_3730.field_16461);
        world.method_8649(hit);
        world.method_8649(neighbour);
        player.held = new class_1799(CLOUD_EGG_ITEM, 16);
        CLOUD_EGG_ITEM.method_7836(world, player, class_1268.field_5808);
        ((class_1681) world.entities.get(2)).method_7488(new class_3966(hit));
        out.println("cloud egg thrown, " + player.held.count + " left; the chicken hit got " + hit.effects.values() + ", the one beside " + neighbour.effects.values() + "; chicks: " + (world.entities.size() - 2));

        var chicken = CLOUD_CHICKEN.method_5883(world, class_3730.field_16461);
        world.method_8649(chicken);
        chicken.cloudEggLayTime = 1;
        chicken.touchingWater = true;
        chicken.method_6007();
        chicken.method_6078(new class_1282());
        player.held = new class_1799(CloudChicken_ENTITY_SPAWN_EGG);
        CloudChicken_ENTITY_SPAWN_EGG.method_7836(world, player, class_1268.field_5808);
        out.println("a cloud chicken laid, floated up at " + chicken.method_18798().field_1351 + " and died; the spawn egg was used; new:");
        world.entities.subList(world.entities.indexOf(chicken) + 1, world.entities.size()).forEach(e -> out.println("  " + (e instanceof class_1542 item ? item.stack.item : e.getClass().getSimpleName())));
    }
}
