package org.draleria;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.draleria.config.DraleRiaConfig;
import org.draleria.particle.DraleRiaParticles;

/**
 * Common entry point: registers the config and the slash particle types.
 */
@Mod("draleria")
public final class DraleRia {

    public DraleRia(IEventBus modBus, ModContainer container) {
        container.registerConfig(ModConfig.Type.COMMON, DraleRiaConfig.SPEC);
        DraleRiaParticles.REGISTER.register(modBus);
    }
}
