// Stand-in: Fabric API's BiomeSelectors; a selector tests the dimension a biome generates in.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;
import net.minecraft.class_2960;

public class BiomeSelectors {
    public static Predicate<class_2960> foundInOverworld() { return class_2960.method_60655("minecraft", "overworld")::equals; }
}
