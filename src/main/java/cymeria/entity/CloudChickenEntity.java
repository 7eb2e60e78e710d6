/*
 * Defines the entity type's behavior, driven mainly by the per-tick method_6007. That method runs
 * an egg-laying countdown for adults on the server and puts the field_5906 effect back whenever it
 * is missing. It also pushes the entity upward while it is in water. The AI goals the superclass
 * installs are cleared and replaced. CloudEggAccessor is the contract CloudEggMixin implements, so
 * the cloud egg item can flag the projectiles it throws.
 */
package cymeria.entity;

import cymeria.CloudChicken;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1338;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1428;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

/**
 * Chicken subclass that lays cloud eggs, keeps slow falling, floats in water and
 * drops a cloud feather on death.
 */
public class CloudChickenEntity extends class_1428 {

    // 云鸡蛋产蛋计时器
    public int cloudEggLayTime = this.field_5974.method_43048(6000) + 6000;

    /**
     * The effect has effectively unlimited duration, amplifier 0, ambient true and particles
     * hidden; it is applied only on the server.
     */
    public CloudChickenEntity(class_1299<? extends CloudChickenEntity> type, class_1937 world) {
        super(type, world);

        // 死亡时掉落的经验值
        this.field_6194 = 5;

        if (!world.field_9236) {
            this.method_6092(new class_1293(class_1294.field_5906, Integer.MAX_VALUE, 0, true, false));
        }
    }

    @Override
    protected void method_5959() {
        // super runs first so its goals exist before they are cleared; clearing first would leave
        // the defaults alongside the custom ones.
        super.method_5959();

        // 移除所有默认目标
        this.field_6201.method_35113(goal -> true);
        // Nothing is added back to field_6185, so that selector ends up empty.
        this.field_6185.method_35113(goal -> true);

        // 添加自定义AI目标
        this.field_6201.method_6277(1, new class_1374(this, 1.4D));
        // Lower priority numbers are tried first, so fleeing at 1 outranks the player-related goal
        // at 2; 6.0 is a distance and 1.0 and 1.4 are speeds.
        this.field_6201.method_6277(2, new class_1338<>(this, class_1657.class, 6.0F, 1.0D, 1.4D));
        this.field_6201.method_6277(3, new class_1394(this, 1.0D));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(5, new class_1376(this));
    }

    // 设置属性
    public static class_5132.class_5133 createCloudChickenAttributes() {
        // Four values are added to the class_1308 base set; CloudChicken.onInitialize registers
        // this builder as the type's defaults.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 6.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23720, 0.35D)
                .method_26868(class_5134.field_52450, 10.0D);
    }

    @Override
    public void method_6007() {
        super.method_6007();

        // The countdown runs only on the server, for living non-baby entities, one step per call;
        // a start of 7000 drops an egg after 7000 calls.
        if (!this.method_37908().field_9236 && this.method_5805() && !this.method_6109()) {
            // 产蛋逻辑
            this.cloudEggLayTime--;
            if (this.cloudEggLayTime <= 0) {
                // Pitch is (a - b) * 0.2 + 1 for two random floats, so it ranges from about 0.8 to
                // 1.2.
                this.method_5783(class_3417.field_15219, 1.0F, (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F + 1.0F);
                this.method_7329(new class_1799(CloudChicken.CLOUD_EGG_ITEM), false, false);
                // The reset value is 6000 + nextInt(6000), giving 6000 to 11999 calls until the
                // next egg.
                this.cloudEggLayTime = this.field_5974.method_43048(6000) + 6000;
            }
        }

        // The constructor applies the effect once; this check reapplies it whenever it has been
        // removed.
        if (!this.method_37908().field_9236 && !this.method_6059(class_1294.field_5906)) {
            this.method_6092(new class_1293(class_1294.field_5906, Integer.MAX_VALUE, 0, true, false));
        }

        // 游泳逻辑简化
        if (!this.method_37908().field_9236 && this.method_5799()) {
            // 在水中添加向上的浮力
            this.method_18800(this.method_18798().field_1352, 0.12, this.method_18798().field_1350);
            // The call above overwrites vertical velocity with 0.12 and keeps x and z, so each
            // in-water server tick sets it again; field_6007 is set along with it.
            this.field_6007 = true;
        }
    }

    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        // The normal drops come first, then exactly one cloud feather is added, whatever the death
        // source.
        super.method_16077(world, source, causedByPlayer);
        this.method_7329(new class_1799(CloudChicken.CLOUD_FEATHER_ITEM), false,false);
    }

    // 繁殖功能
    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Offspring is always a new cloud chicken, whatever the other parent is.
        return CloudChicken.CLOUD_CHICKEN.method_5883(world, class_3730.field_16461);
    }

    /**
     * Implemented on class_1681 by CloudEggMixin.
     */
    public interface CloudEggAccessor {
        void cloud_chicken$setIsCloudEgg(boolean isCloudEgg);
        boolean cloud_chicken$getIsCloudEgg();
    }
}
