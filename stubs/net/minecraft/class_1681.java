// Stand-in: Minecraft's EggEntity.
package net.minecraft;

public class class_1681 extends class_1297 {
    private class_1297 owner;

    public class_1681(class_1299<? extends class_1681> type, class_1937 world) { super(type, world); }

    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double r = Math.PI / 180, cos = Math.cos(pitch * r);
        method_18800(-Math.sin(yaw * r) * cos * speed, -Math.sin((pitch + roll) * r) * speed, Math.cos(yaw * r) * cos * speed);
    }

    /**
     * Hatches no chicks, unlike the game's egg, which rolls 1 in 8.
     */
    public void method_7488(class_239 hitResult) {
        if (!method_37908().field_9236) {
            method_37908().method_8421(this, (byte) 3);
            method_31472();
        }
    }
}
