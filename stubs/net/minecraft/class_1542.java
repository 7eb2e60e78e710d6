// Stand-in: Minecraft's ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
    public final class_1799 stack;

    /**
     * Built with no entity type, unlike the game's.
     */
    public class_1542(class_1937 world, class_1799 stack) { super(null, world); this.stack = stack; }
}
