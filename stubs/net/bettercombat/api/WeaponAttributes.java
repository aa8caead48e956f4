// Stand-in for BetterCombat's WeaponAttributes.
package net.bettercombat.api;
import java.util.*;
import net.bettercombat.api.fx.*;
public record WeaponAttributes(double attackRange, List<Attack> attacks, ConditionalTrailAppearance trailAppearance) {
    public record Attack(String animation, double damageMultiplier, List<ParticlePlacement> trailParticles) {}
}
