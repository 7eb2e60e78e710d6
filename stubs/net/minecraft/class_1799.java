// Stand-in: Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public final class_1792 item;
    public int count;

    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    /**
     * The entity is ignored; the game spares creative players.
     */
    public void method_57008(int amount, class_1309 entity) { count -= amount; }
}
