// Stand-in: Minecraft's Box.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public boolean contains(class_243 p) {
        // Inclusive at both ends; the game's Box excludes the max.
        return minX <= p.field_1352 && p.field_1352 <= maxX && minY <= p.field_1351 && p.field_1351 <= maxY && minZ <= p.field_1350 && p.field_1350 <= maxZ;
    }
}
