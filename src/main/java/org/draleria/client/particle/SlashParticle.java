/*
 * A client particle for one slash. Its size, tint and roll come from a SlashParticleEffect, and
 * its sprite is picked from the type's sprite set by age, at creation and again on each tick, over
 * a fixed life of eight ticks.
 */
package org.draleria.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

import org.draleria.particle.SlashParticleEffect;

/**
 * 一道刀光：大小、颜色与翻滚角取自效果，贴图随年龄从类型的贴图集中选取。
 */
public class SlashParticle extends TextureSheetParticle {
    private static final int LIFETIME = 8;
    private final SpriteSet sprites;

    public SlashParticle(ClientLevel level, double x, double y, double z, SlashParticleEffect effect, SpriteSet sprites) {
        super(level, x, y, z);
        this.sprites = sprites;
        this.lifetime = LIFETIME;
        this.quadSize = effect.size();
        this.roll = (float) Math.toRadians(effect.roll());
        // RGBA, red in the highest byte.
        int color = effect.color();
        // The unsigned shift keeps red positive: 0xFF000080 gives red 1.0, where a signed shift
        // would give a negative value.
        this.rCol = (color >>> 24) / 255.0F;
        this.gCol = (color >> 16 & 0xFF) / 255.0F;
        this.bCol = (color >> 8 & 0xFF) / 255.0F;
        this.alpha = (color & 0xFF) / 255.0F;
        setSpriteFromAge(sprites);
    }

    @Override
    public void tick() {
        super.tick();
        setSpriteFromAge(sprites);
    }
}
