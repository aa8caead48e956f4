// Stand-in for BetterCombat's WeaponRegistry: attribute sets by id, an item's under its id.
package net.bettercombat.logic;
import java.util.*;
import net.bettercombat.api.*;
import net.minecraft.world.item.*;
public final class WeaponRegistry {
    public static final Map<String, WeaponAttributes> registrations = new HashMap<>();
    public static WeaponAttributes getAttributes(ItemStack stack) { return registrations.get(stack.getItem().toString()); }
}
