// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class LivingEntity extends Entity {
    public float health = 20.0F;
    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
    public HumanoidArm mainArm = HumanoidArm.RIGHT;
    protected int useItemRemaining;
    public boolean swinging;
    private int swingTime;
    public LivingEntity(Level level) { super(level); }
    /**
     * Subtracts the full amount here, with no armour, invulnerability ticks or events, unlike
     * Minecraft's LivingEntity.hurt.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive()) return false;
        health = Math.max(0.0F, health - amount);
        return true;
    }
    public boolean isAlive() { return health > 0.0F; }
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offHand; }
    public int getUseItemRemainingTicks() { return useItemRemaining; }
    public HumanoidArm getMainArm() { return mainArm; }
    public void swing() { swingTime = -1; swinging = true; }
    public void tick() {
        if (swinging && ++swingTime >= 6) { swingTime = 0; swinging = false; }
    }
}
