package org.draleria.api;

import dev.kosmx.playerAnim.api.layered.AnimationStack;

import java.util.List;

import net.bettercombat.api.fx.ParticlePlacement;
import net.bettercombat.api.fx.TrailAppearance;

/**
 * Animation access for NPCs.
 */
public interface NpcAnimationAccess {

    /**
     * Layered stack that player-style animations are played on.
     */
    AnimationStack cnpc$getAnimationStack();

    /**
     * Partial tick of the frame being rendered, kept so animations can interpolate between ticks.
     */
    float cnpc$getRenderPartialTick();

    void cnpc$setRenderPartialTick(float partialTick);

    /**
     * Attack and arm animation states are reported separately.
     */
    boolean cnpc$isAttackAnimationActive();

    boolean cnpc$isArmAnimationActive();

    /**
     * Starts a player-style attack animation on the NPC.
     */
    void cnpc$playAttackAnimation(
        String animationId,
        boolean currentIsOffHand,
        boolean isDualWieldSwing,
        float animationLength,
        float damageUpswing,
        float animationSpeed
    );

    /**
     * Spawns the weapon-trail slash particles for a swing after the given delay.
     */
    void cnpc$playAttackParticles(
        boolean currentIsOffHand,
        float attackRange,
        int playThisDelayLater,
        List<ParticlePlacement> placements,
        TrailAppearance appearance
    );
}
