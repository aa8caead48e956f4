// Stand-in for BetterCombat's ConditionalTrailAppearance: appearances by item id.
package net.bettercombat.api.fx;
import java.util.*;
import net.minecraft.world.item.*;
public record ConditionalTrailAppearance(TrailAppearance fallback, Map<String, TrailAppearance> byItem) {
    public ConditionalTrailAppearance merge(ConditionalTrailAppearance other) {
        Map<String, TrailAppearance> merged = new HashMap<>(byItem);
        merged.putAll(other.byItem);
        return new ConditionalTrailAppearance(Objects.requireNonNullElse(other.fallback, fallback), merged);
    }
    public TrailAppearance resolve(ItemStack stack) { return byItem.getOrDefault(stack.getItem().toString(), fallback); }
}
