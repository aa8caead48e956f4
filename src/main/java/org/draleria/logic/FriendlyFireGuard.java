/*
 * Decides whether an attacker may hurt a target from NPC faction relations, checked only while
 * disableFriendlyFire is on. NPC attackers are judged against players or other NPCs, and player
 * attackers by the target NPC's attitude toward them. Every other pairing is allowed.
 */
package org.draleria.logic;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import noppes.npcs.entity.EntityNPCInterface;

import org.draleria.config.DraleRiaConfig;

/**
 * 考虑 NPC 阵营友好度的“能否造成伤害”判定，受配置开关 disableFriendlyFire 控制。
 */
public final class FriendlyFireGuard {
    private FriendlyFireGuard() {}

    public static boolean canDamage(LivingEntity attacker, LivingEntity target) {
        // 配置关闭时，一律不拦截。
        if (!DraleRiaConfig.disableFriendlyFire()) {
            return true;
        }

        if (attacker instanceof EntityNPCInterface npcAttacker) {
            // NPC 攻击玩家：若 NPC 阵营对该玩家为友好阵营，不希望伤害。
            if (target instanceof Player player) {
                return !npcAttacker.faction.isFriendlyToPlayer(player);
            }
            // NPC 攻击 NPC：仅在敌对阵营时允许伤害。
            if (target instanceof EntityNPCInterface npcTarget) {
                // Equal faction ids return false before hostileToFaction is consulted. For
                // example, ids 3 and 3 block damage even if that faction counts itself hostile.
                return npcAttacker.faction.id != npcTarget.faction.id
                    && npcAttacker.faction.hostileToFaction(npcTarget.faction.id);
            }
            // An NPC hitting an entity that is neither a player nor an NPC is not filtered.
            return true;
        }

        // 玩家攻击 NPC：NPC 阵营友好该玩家时不造成伤害。
        if (attacker instanceof Player player && target instanceof EntityNPCInterface npcTarget) {
            return !npcTarget.faction.isFriendlyToPlayer(player);
        }

        return true;
    }
}
