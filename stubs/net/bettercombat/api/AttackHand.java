// Stand-in for BetterCombat's AttackHand.
package net.bettercombat.api;
import net.minecraft.world.item.*;
/**
 * Lacks the combo state that BetterCombat's record carries.
 */
public record AttackHand(WeaponAttributes.Attack attack, boolean isOffHand, WeaponAttributes attributes, ItemStack itemStack) {}
