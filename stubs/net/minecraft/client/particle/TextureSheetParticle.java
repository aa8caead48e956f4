// Stand-in for Minecraft's particles: a square sprite with a colour and roll, living out a lifetime of ticks.
package net.minecraft.client.particle;
import net.minecraft.client.multiplayer.*;
public abstract class TextureSheetParticle {
    public final double x, y, z;
    public int age, lifetime;
    public float quadSize = 0.2F, roll, rCol = 1.0F, gCol = 1.0F, bCol = 1.0F, alpha = 1.0F;
    public String sprite;
    private boolean removed;
    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void tick() { if (age++ >= lifetime) removed = true; }
    public boolean isAlive() { return !removed; }
    public void setSpriteFromAge(SpriteSet sprites) { if (isAlive()) sprite = sprites.get(age, lifetime); }
}
