// Stand-in: Minecraft's EntityType.
package net.minecraft;

public record class_1299<T extends class_1297>(class_4048 dims, class_4049<T> factory) {
    public static final class_1299<class_1681> field_6144 = new class_1299<>(new class_4048(0.25F, 0.25F), class_1681::new);
    public static final class_1299<class_1428> field_6132 = new class_1299<>(new class_4048(0.4F, 0.7F), class_1428::new);

    public T method_5883(class_1937 world, class_3730 reason) { return factory.create(this, world); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
