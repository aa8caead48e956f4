// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;
import net.minecraft.sounds.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class Entity {
    private final Level level;
    private double x, y, z;
    private float yRot, xRot;
    protected float width = 0.6F, height = 1.8F;
    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public Level m_9236_() { return level(); }
    public void moveTo(double x, double y, double z, float yRot, float xRot) { this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double getEyeY() { return y + height * 0.85F; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public float distanceTo(Entity other) { return (float) Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2)); }
    public AABB getBoundingBox() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
    public float getBbWidth() { return width; }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    /**
     * Empty here, whereas Minecraft's Entity.tick runs the entity's base tick update.
     */
    public void tick() {}
}
