// Stand-in: Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    public final Map<class_1294, class_1293> effects = new EnumMap<>(class_1294.class);

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    /**
     * Always replaces the old effect; the game keeps the stronger or longer one.
     */
    public boolean method_6092(class_1293 effect) { effects.put(effect.effect(), effect); return true; }
    public boolean method_6059(class_1294 effect) { return effects.containsKey(effect); }
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {}

    public void method_6007() {}
    public void method_6078(class_1282 source) {
        if (method_37908() instanceof class_3218 world) method_16077(world, source, false);
    }

    public class_1542 method_7329(class_1799 stack, boolean dropAtSelf, boolean retainOwnership) {
        class_1542 item = new class_1542(method_37908(), stack);
        method_37908().method_8649(item);
        return item;
    }
}
