/*
 * Exposes a per-NPC attack-animation flag kept on the NPC's display object; isEnabled reports true
 * for any entity that is not an EntityNPCInterface.
 */
package org.draleria.api;

import net.minecraft.world.entity.LivingEntity;

import noppes.npcs.entity.EntityNPCInterface;

/**
 * 读取 NPC 自身的攻击动作开关。
 */
public interface NpcAnimationSettings {
    boolean cnpc$isBcAnimationEnabled();

    void cnpc$setBcAnimationEnabled(boolean enabled);

    static boolean isEnabled(LivingEntity entity) {
        return !(entity instanceof EntityNPCInterface npc)
            || ((NpcAnimationSettings) npc.display).cnpc$isBcAnimationEnabled();
    }
}
