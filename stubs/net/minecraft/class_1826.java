// Stand-in: Minecraft's SpawnEggItem.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<? extends class_1308> type;

    public class_1826(class_1299<? extends class_1308> type, class_1793 settings) { super(settings); this.type = type; }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            // Spawns at the user's feet whenever used; the game's spawn egg spawns only where the
            // player aims.
            class_1308 entity = type.method_5883(world, class_3730.field_16461);
            entity.method_5814(user.method_23317(), user.method_23318(), user.method_23321());
            world.method_8649(entity);
        }
        user.method_5998(hand).method_57008(1, user);
        return class_1269.field_5812;
    }
}
