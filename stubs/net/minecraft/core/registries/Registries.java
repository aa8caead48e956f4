// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
public final class Registries {
    public static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = new ResourceKey<>("minecraft:damage_type");
    public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPE = new ResourceKey<>("minecraft:particle_type");
}
