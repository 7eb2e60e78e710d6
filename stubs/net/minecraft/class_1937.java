// Stand-in: Minecraft's World.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    private final class_5819 random;

    public class_1937(boolean isClient, long seed) { field_9236 = isClient; random = new class_5819(seed); }

    public class_5819 method_8409() { return random; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    /**
     * Sends nothing to clients, and the sound call below plays nothing either.
     */
    public void method_8421(class_1297 entity, byte status) {}
    public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {}

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.method_19538()) && predicate.test(e)).toList();
    }
}
