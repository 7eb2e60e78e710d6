// Stand-in: Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_5819 field_5974;
    protected boolean field_6007;
    public boolean touchingWater, removed;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        // Drawn from the world's generator, so one world seed fixes every entity's rolls; the
        // game's entities make their own unseeded generators.
        field_5974 = new class_5819(world.method_8409().nextLong());
    }

    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + type.dims().height() * 0.85; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public class_243 method_18798() { return velocity; }
    public boolean method_5799() { return touchingWater; }
    public boolean method_5805() { return !removed; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { method_5814(x, y, z); this.yaw = yaw; this.pitch = pitch; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public void method_31472() { removed = true; world.entities.remove(this); }
    /**
     * Plays nothing.
     */
    public void method_5783(class_3417 sound, float volume, float pitch) {}
}
