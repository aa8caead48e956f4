// Stand-in for BetterCombat's TrailParticles.
package net.bettercombat.client.particle;
import java.util.*;
import net.bettercombat.particle.*;
import net.minecraft.core.particles.*;
public final class TrailParticles {
    public static final Map<String, List<Entry>> ENTRIES = new HashMap<>();
    public record Entry(boolean stabPosition, float rollOffset, List<LayeredParticle> particles) {}
    public record LayeredParticle(ParticleType<SlashParticleEffect> bottom, ParticleType<SlashParticleEffect> top) {}
}
