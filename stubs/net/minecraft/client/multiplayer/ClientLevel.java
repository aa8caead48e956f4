// Stand-in for Minecraft's ClientLevel: keeps the particles it is asked to add.
package net.minecraft.client.multiplayer;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;
public class ClientLevel extends Level {
    public final List<ParticleOptions> added = new ArrayList<>();
    public final List<TextureSheetParticle> particles = new ArrayList<>();
    /**
     * Records every request and skips the particle setting and distance checks that Minecraft's
     * client level applies.
     */
    public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        added.add(options);
        var particle = Minecraft.getInstance().particleEngine.createParticle(options, this, x, y, z, dx, dy, dz);
        if (particle != null) particles.add(particle);
    }
}
