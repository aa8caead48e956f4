// Stand-in for BetterCombat's TrailConfig.
package net.bettercombat.config;
import java.util.*;
import net.bettercombat.api.fx.*;
public class TrailConfig {
    public Map<String, List<ParticlePlacement>> animation_based;
    public ConditionalTrailAppearance trail_appearance;
}
