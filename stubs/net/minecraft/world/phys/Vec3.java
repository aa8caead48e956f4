// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;
public class Vec3 {
    public final double x, y, z;
    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /** Yaw 0 faces +z and 90 faces -x; a positive pitch looks down. */
    public static Vec3 directionFromRotation(float pitch, float yaw) {
        double p = Math.toRadians(pitch), r = Math.toRadians(yaw);
        return new Vec3(-Math.sin(r) * Math.cos(p), -Math.sin(p), Math.cos(r) * Math.cos(p));
    }
    public Vec3 add(Vec3 o) { return new Vec3(x + o.x, y + o.y, z + o.z); }
    public Vec3 subtract(Vec3 o) { return new Vec3(x - o.x, y - o.y, z - o.z); }
    public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
    public double dot(Vec3 o) { return x * o.x + y * o.y + z * o.z; }
    /**
     * A zero vector gives NaN components here, where Minecraft's normalize returns the zero
     * vector.
     */
    public Vec3 normalize() { return scale(1 / Math.sqrt(dot(this))); }
}
