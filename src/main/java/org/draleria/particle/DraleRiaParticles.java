/*
 * Creates one ParticleType for each name in NAMES when the class loads. Each type is kept in TYPES
 * for lookup by name, and the same instance is handed to the deferred register in the draleria
 * namespace. Lookups through TYPES and the game registry therefore reach one object.
 */
package org.draleria.particle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * draleria 自己的刀光粒子类型。
 */
public final class DraleRiaParticles {
    public static final List<String> NAMES = List.of("slash");
    public static final Map<String, ParticleType<SlashParticleEffect>> TYPES = new LinkedHashMap<>();
    public static final DeferredRegister<ParticleType<?>> REGISTER = DeferredRegister.create(Registries.PARTICLE_TYPE, "draleria");

    static {
        for (String name : NAMES) {
            ParticleType<SlashParticleEffect> type = new ParticleType<>(false);
            TYPES.put(name, type);
            REGISTER.register(name, () -> type);
        }
    }

    private DraleRiaParticles() {}
}
