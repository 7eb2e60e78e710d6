// Stand-in: Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    public class_1799 held;
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();

    public class_1657(class_1937 world) { super(null, world); }

    public double method_23320() { return method_23318() + 1.62; }
    /**
     * Either hand gives the same held stack.
     */
    public class_1799 method_5998(class_1268 hand) { return held; }
    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }
}
