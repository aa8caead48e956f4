// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
public final class BuiltInRegistries {
    public static final RegistryAccess ACCESS = new RegistryAccess();
    /**
     * Empty here until filled, unlike Minecraft's, which holds the vanilla particle types.
     */
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = ACCESS.registryOrThrow(Registries.PARTICLE_TYPE);
}
