// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
public record DamageSource(DamageType type, Entity getEntity) {}
