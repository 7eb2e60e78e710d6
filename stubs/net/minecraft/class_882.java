// Stand-in: Minecraft's ChickenEntityRenderer.
package net.minecraft;

public class class_882 {
    public float field_4673;

    public class_882(class_5617.class_5618 context) {}

    protected void method_4042(class_10009 state, class_4587 matrices) {}
    /**
     * Only applies scaling; Minecraft also draws the model.
     */
    public void render(class_10009 state, class_4587 matrices) { method_4042(state, matrices); }
    public class_2960 method_3892(class_10009 state) { return class_2960.method_60655("minecraft", "textures/entity/chicken.png"); }
}
