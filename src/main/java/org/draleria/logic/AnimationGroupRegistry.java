package org.draleria.logic;

import java.util.List;

import net.bettercombat.logic.WeaponRegistry;

/**
 * 可选的攻击动画组：BetterCombat 武器属性集的 ID。
 */
public final class AnimationGroupRegistry {
    private AnimationGroupRegistry() {}

    /** The ids of the weapon attribute sets that BetterCombat holds, sorted. */
    public static List<String> available() {
        return WeaponRegistry.registrations.keySet().stream().sorted().toList();
    }
}
