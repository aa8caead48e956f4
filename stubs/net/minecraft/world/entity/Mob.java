// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;
import net.minecraft.world.level.*;
public class Mob extends LivingEntity {
    public Mob(Level level) { super(level); }
    public boolean isLeftHanded() { return getMainArm() == HumanoidArm.LEFT; }
}
