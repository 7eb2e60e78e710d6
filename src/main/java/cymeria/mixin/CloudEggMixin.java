/*
 * Adds a per-projectile flag to class_1681 and intercepts its collision handler at the head.
 * Unflagged projectiles return before anything changes, so the default handling runs for them. On
 * the server, a flagged projectile applies field_5902 to nearby living entities and a stronger
 * level to a living entity it hits directly. It may also spawn baby cloud chickens, then sends
 * status byte 3 and removes itself. The callback is then cancelled on both sides, so the default
 * collision handling never runs for a cloud egg. Only the cloud egg item in CloudChicken sets the
 * flag.
 */
package cymeria.mixin;

import cymeria.CloudChicken;
import cymeria.entity.CloudChickenEntity;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1681;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1681.class)
public abstract class CloudEggMixin implements CloudChickenEntity.CloudEggAccessor {
    // 添加一个字段来标记是否是云鸡蛋
    @Unique
    private boolean cloud_chicken$isCloudEgg = false;

    /**
     * Called by CloudEggItem before the projectile is spawned.
     */
    @Unique
    @Override
    public void cloud_chicken$setIsCloudEgg(boolean isCloudEgg) {
        this.cloud_chicken$isCloudEgg = isCloudEgg;
    }

    @Unique
    @Override
    public boolean cloud_chicken$getIsCloudEgg() {
        return this.cloud_chicken$isCloudEgg;
    }

    /**
     * cancellable = true is required for the ci.cancel() call at the end.
     */
    @Inject(method = "method_7488", at = @At("HEAD"), cancellable = true)
    private void cloud_chicken$onCloudEggCollision(class_239 hitResult, CallbackInfo ci) {
        // The cast through Object lets this mixin type reach the methods of the class it is merged
        // into.
        class_1681 egg = (class_1681)(Object)this;
        class_1937 world = egg.method_37908();

        // 使用自定义接口检查是否是云鸡蛋
        if (!this.cloud_chicken$getIsCloudEgg()) {
            // 不是云鸡蛋，使用原版逻辑
            return;
        }

        // 是云鸡蛋，执行自定义逻辑
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            // 获取碰撞位置
            class_243 pos = egg.method_19538();

            // 检查2格范围内的生物实体（排除投掷者）
            class_238 area = new class_238(
                    pos.field_1352 - 2.0, pos.field_1351 - 2.0, pos.field_1350 - 2.0,
                    pos.field_1352 + 2.0, pos.field_1351 + 2.0, pos.field_1350 + 2.0
            );

            // The box reaches 2 blocks from the impact point on each axis; at (10, 64, 10) it
            // spans 8 to 12, 62 to 66 and 8 to 12.
            List<class_1309> nearbyEntities = world.method_8390(
                    class_1309.class,
                    area,
                    e -> e != egg.method_24921() // 排除投掷者
            );

            // Each entity gets 80 ticks at amplifier 1 with ambient false and particles shown; a
            // directly hit entity in range also gets the amplifier 2 effect applied right after.
            for (class_1309 entity : nearbyEntities) {
                // 给予漂浮效果
                entity.method_6092(new class_1293(
                        class_1294.field_5902,
                        80, // 4秒
                        1,   // 效果等级
                        false,
                        true
                ));
            }

            // 如果击中实体，额外给予目标更强的漂浮效果
            if (hitResult.method_17783() == class_239.class_240.field_1331 && hitResult instanceof class_3966 entityHit) {
                class_1297 hitEntity = entityHit.method_17782();
                if (hitEntity instanceof class_1309 living) {
                    living.method_6092(new class_1293(
                            class_1294.field_5902,
                            80,
                            2, // 更高等级
                            false,
                            true
                    ));
                }
            }

            // 小概率生成云鸡（1/8）
            if (world.method_8409().method_43048(8) == 0) {
                // 生成1只云鸡
                int numChickens = 1;

                // Four chickens need the 1-in-8 roll and then this 1-in-32 roll, so 1/256 per
                // impact; a single chicken happens with chance 31/256.
                if (world.method_8409().method_43048(32) == 0) { // 特殊情况：4只云鸡
                    numChickens = 4;
                }

                for (int i = 0; i < numChickens; i++) {
                    CloudChickenEntity cloudChicken = CloudChicken.CLOUD_CHICKEN.method_5883(serverWorld, class_3730.field_16461);
                    // Skips any chicken that method_5883 did not create, so fewer than the rolled
                    // number may appear.
                    if (cloudChicken != null) {
                        // 设置为幼体
                        cloudChicken.method_7217(true);

                        // Placed at the impact point, facing the projectile's yaw, with pitch 0.
                        cloudChicken.method_5808(
                                pos.field_1352,
                                pos.field_1351,
                                pos.field_1350,
                                egg.method_36454(),
                                0.0F
                        );

                        serverWorld.method_8649(cloudChicken);
                    }
                }
            }

            // 生成音效和粒子
            world.method_8421(egg, (byte)3);

            // 移除鸡蛋
            egg.method_31472();
        }

        // 取消原版行为
        ci.cancel();
    }
}
