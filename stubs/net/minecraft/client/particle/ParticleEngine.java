// Stand-in for Minecraft's ParticleEngine: providers by type; each type's sprite is named after it.
package net.minecraft.client.particle;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        String sprite = Objects.requireNonNull(BuiltInRegistries.PARTICLE_TYPE.getKey(type), "unregistered particle type");
        // Every age gets the type's registry name here, not a texture from Minecraft's particle
        // definitions.
        providers.put(type, registration.create((age, lifetime) -> sprite));
    }
    @SuppressWarnings("unchecked")
    public TextureSheetParticle createParticle(ParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        var provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
        return provider == null ? null : provider.createParticle(options, level, x, y, z, dx, dy, dz);
    }
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
