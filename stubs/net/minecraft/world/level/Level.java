// Stand-in for Minecraft's Level: its entities, and the sounds played.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public void addFreshEntity(Entity entity) { entities.add(entity); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return entities.stream().filter(e -> type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).toList(); }
    public RegistryAccess registryAccess() { return BuiltInRegistries.ACCESS; }
    public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {}
    /**
     * Only records the sound here, whereas Minecraft's level plays or broadcasts it.
     */
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
}
