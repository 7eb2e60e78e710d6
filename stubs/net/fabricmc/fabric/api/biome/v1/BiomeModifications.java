// Stand-in: Fabric API's BiomeModifications.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.*;

public class BiomeModifications {
    public static final List<SpawnEntry> SPAWNS = new ArrayList<>();

    public static void addSpawn(Predicate<class_2960> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
        // Only records the spawn in a list; no biome is changed here.
        SPAWNS.add(new SpawnEntry(selector, group, type, weight, minGroupSize, maxGroupSize));
    }

    public record SpawnEntry(Predicate<class_2960> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {}
}
