package org.draleria.logic;

import net.bettercombat.api.AttackHand;
import net.bettercombat.api.WeaponAttributes;
import net.minecraft.world.entity.Mob;

/**
 * NPC 攻击所用的 BetterCombat 攻击距离。
 */
public final class NpcCombatMath {
    private NpcCombatMath() {}

    /** The weapon's BetterCombat attack range, which every attack of that weapon reaches. */
    public static double attackRange(WeaponAttributes attributes, WeaponAttributes.Attack attack) {
        return attributes.attackRange();
    }

    public static double attackRange(Mob mob, AttackHand hand) {
        return attackRange(hand.attributes(), hand.attack());
    }
}
