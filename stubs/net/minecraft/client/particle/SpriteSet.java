// Stand-in for Minecraft's SpriteSet.
package net.minecraft.client.particle;
public interface SpriteSet {
    String get(int age, int lifetime);
}
