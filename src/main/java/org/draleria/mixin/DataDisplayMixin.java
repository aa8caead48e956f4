/*
 * Adds this mod's per-NPC settings to CustomNPCs' DataDisplay through Mixin: an attack-animation
 * flag, an attack animation group and a YSM model id, each held in a field added to every
 * DataDisplay. Two interfaces share the flag and two share the group, so a setter on either one
 * changes what the other's getter returns. The flag starts true and both strings start null.
 * cnpc$pushToClient only marks the owning NPC for a client update and sends nothing itself.
 */
package org.draleria.mixin;

import noppes.npcs.entity.EntityNPCInterface;
import noppes.npcs.entity.data.DataDisplay;

import org.draleria.api.NpcAnimGroupData;
import org.draleria.api.NpcAnimGroupMirror;
import org.draleria.api.NpcAnimationSettings;
import org.draleria.api.NpcYsmModelData;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

/**
 * 把本模组的每 NPC 设置存到 CNPC 显示数据上：攻击动画开关、攻击动画组与 YSM 模型 ID。
 */
@Mixin(DataDisplay.class)
public abstract class DataDisplayMixin implements NpcAnimationSettings, NpcYsmModelData, NpcAnimGroupMirror, NpcAnimGroupData {
    @Shadow
    @Final
    public EntityNPCInterface npc;

    /** Behind both the editor's attack-animations toggle and the BC-animation switch. */
    @Unique
    private boolean cnpc$attackAnimations = true;

    /** Behind both the attack animation group and its mirror. */
    @Unique
    private String cnpc$attackAnimGroup;

    /**
     * Kept exactly as set, blank strings included; the test shows NpcYsmState treating a blank id
     * as no model.
     */
    @Unique
    private String cnpc$ysmModel;

    @Override
    public boolean cnpc$isBcAnimationEnabled() {
        return cnpc$attackAnimations;
    }

    @Override
    public void cnpc$setBcAnimationEnabled(boolean enabled) {
        cnpc$attackAnimations = enabled;
    }

    @Override
    public boolean cnpc$areAttackAnimationsEnabled() {
        return cnpc$attackAnimations;
    }

    @Override
    public void cnpc$setAttackAnimationsEnabled(boolean enabled) {
        cnpc$attackAnimations = enabled;
    }

    @Override
    public @Nullable String cnpc$getAttackAnimGroup() {
        return cnpc$attackAnimGroup;
    }

    @Override
    public void cnpc$setAttackAnimGroup(@Nullable String groupId) {
        cnpc$attackAnimGroup = groupId;
    }

    @Override
    public @Nullable String cnpc$getAnimGroupMirror() {
        return cnpc$attackAnimGroup;
    }

    @Override
    public void cnpc$setAnimGroupMirror(@Nullable String groupId) {
        cnpc$attackAnimGroup = groupId;
    }

    @Override
    public @Nullable String cnpc$getYsmModel() {
        return cnpc$ysmModel;
    }

    @Override
    public void cnpc$setYsmModel(@Nullable String modelId) {
        cnpc$ysmModel = modelId;
    }

    /** CustomNPCs sends an NPC's data to clients when its updateClient flag is set. */
    @Override
    public void cnpc$pushToClient() {
        npc.updateClient = true;
    }
}
