/*
 * Particle options for one slash. The options carry their own type, so getType returns whichever
 * registered slash type built them; roll is given in degrees.
 */
package org.draleria.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

/**
 * 一道刀光的参数：类型、大小、RGBA 颜色与翻滚角（度）。
 */
public record SlashParticleEffect(ParticleType<SlashParticleEffect> type, float size, int color, float roll)
    implements ParticleOptions {

    @Override
    public ParticleType<?> getType() {
        return type;
    }
}
