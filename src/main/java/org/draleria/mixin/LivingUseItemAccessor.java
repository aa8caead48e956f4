/*
 * Mixin accessor that lets code outside LivingEntity write its useItemRemaining counter by casting
 * an entity to this interface.
 */
package org.draleria.mixin;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * 允许外部直接写 LivingEntity 的 useItemRemaining 字段。
 */
@Mixin(LivingEntity.class)
public interface LivingUseItemAccessor {
    @Accessor("useItemRemaining")
    void draleria$setUseItemRemaining(int value);
}
