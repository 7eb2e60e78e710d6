/*
 * Client renderer that reuses the parent class's model and logic. It swaps in the mod's own
 * texture, sets field_4673 to 0.3 and scales the model up after the parent's transform.
 */
package cymeria.entity.renderer;

import cymeria.CloudChicken;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10009;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_882;

@Environment(EnvType.CLIENT)
public class CloudChickenEntityRenderer extends class_882 {
    private static final class_2960 TEXTURE = class_2960.method_60655(CloudChicken.MOD_ID, "textures/entity/cymeria.png");
    public CloudChickenEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.field_4673 = 0.3f;
    }

    @Override
    protected void method_4042(class_10009 state, class_4587 matrices) {
        super.method_4042(state,matrices);
        // Applied after super, so the parent's transform is kept and everything drawn afterward is
        // enlarged uniformly by 20%.
        matrices.method_22905(1.2f,1.2f,1.2f);
    }


    @Override
    public class_2960 method_3892(class_10009 state) {
        return TEXTURE;
    }
}
