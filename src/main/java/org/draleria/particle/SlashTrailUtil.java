package org.draleria.particle;

import net.bettercombat.api.fx.TrailAppearance;
import net.bettercombat.logic.WeaponRegistry;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.draleria.client.NpcTrailParticles;
import org.draleria.config.DraleRiaConfig;

/**
 * 玩家挥砍时生成 draleria 刀光。
 */
public final class SlashTrailUtil {
    private static final double SIDE_OFFSET = 0.25D;

    private SlashTrailUtil() {}

    /**
     * Adds one slash for the swing while weapon trails are on, coloured by the trail appearance
     * BetterCombat gives the held stack: its primary colour, else its secondary one.
     */
    public static void spawnClient(Level level, Player player, boolean offHand, float range, String animation, ItemStack stack) {
        if (!DraleRiaConfig.weaponTrailsEnabled()) return;
        TrailAppearance appearance = NpcTrailParticles.appearance(WeaponRegistry.getAttributes(stack), stack);
        TrailAppearance.Layer colour = appearance == null ? null
            : appearance.primary != null ? appearance.primary : appearance.secondary;
        if (colour == null) return;

        // As for NPC trails: mirrored when exactly one of off hand and left-handed holds.
        boolean mirror = offHand != (player.getMainArm() == HumanoidArm.LEFT);
        Vec3 right = Vec3.directionFromRotation(0.0F, player.getYRot() + 90.0F).normalize();
        Vec3 forward = Vec3.directionFromRotation(player.getXRot(), player.getYRot()).normalize();
        Vec3 position = new Vec3(player.getX(), player.getEyeY() - 0.25, player.getZ())
            .add(right.scale(mirror ? -SIDE_OFFSET : SIDE_OFFSET));
        if (animation.contains("stab")) position = position.add(forward.scale(range - 1.5));

        level.addParticle(
            new SlashParticleEffect(DraleRiaParticles.TYPES.get("slash"), range, colour.color_rgba(), mirror ? 180.0F : 0.0F),
            position.x, position.y, position.z, 0.0, 0.0, 0.0
        );
    }
}
