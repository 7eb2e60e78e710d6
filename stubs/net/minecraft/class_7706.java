// Stand-in: Minecraft's ItemGroups.
package net.minecraft;

public enum class_7706 { field_40205, field_41062 }
