// Stand-in: Minecraft's PassiveEntity.
package net.minecraft;

public class class_1296 extends class_1308 {
    /**
     * A plain flag; the game sets it from a breeding age counter.
     */
    private boolean baby;

    public class_1296(class_1299<? extends class_1296> type, class_1937 world) { super(type, world); }

    public boolean method_6109() { return baby; }
    public void method_7217(boolean baby) { this.baby = baby; }
}
