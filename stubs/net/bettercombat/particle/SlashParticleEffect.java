// Stand-in for BetterCombat's SlashParticleEffect.
package net.bettercombat.particle;
import net.minecraft.core.particles.*;
public record SlashParticleEffect(ParticleType<SlashParticleEffect> type, float range, float pitch, float yaw,
                                  float localYaw, float roll, boolean glows, int color) implements ParticleOptions {
    public ParticleType<?> getType() { return type; }
}
