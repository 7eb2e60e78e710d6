// Stand-in: Minecraft's ChickenEntityRenderState.
package net.minecraft;

public class class_10009 {}
