/*
 * Reports whether a CNPC entity's display data holds a YSM model ID; non-NPC entities, displays
 * without NpcYsmModelData, and null or blank IDs all count as none.
 */
package org.draleria.api;

import net.minecraft.world.entity.LivingEntity;

import noppes.npcs.entity.EntityNPCInterface;

/**
 * 判断 CNPC NPC 是否编辑过 YSM 模型。
 */
public final class NpcYsmState {
    private NpcYsmState() {
    }

    public static boolean hasYsmModel(LivingEntity entity) {
        if (!(entity instanceof EntityNPCInterface npc)
            || !(npc.display instanceof NpcYsmModelData data)) {
            return false;
        }
        var modelId = data.cnpc$getYsmModel();
        return modelId != null && !modelId.isBlank();
    }
}
