/*
 * Gives each CustomNPCs NPC its own playerAnimator stack so it can play BetterCombat attack
 * animations, and spawns a swing's trail after a delay counted in NPC ticks.
 * cnpc$playAttackAnimation swaps the one attack layer on the stack and passes the timing to
 * NpcTrailParticles.schedule. cnpc$playAttackParticles queues a single spawn, replacing any spawn
 * already waiting. The hook injected at the end of tick advances the stack and counts the queued
 * spawn down.
 */
package org.draleria.mixin.client;

import java.util.List;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.MirrorModifier;
import dev.kosmx.playerAnim.api.layered.modifier.SpeedModifier;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.bettercombat.api.fx.ParticlePlacement;
import net.bettercombat.api.fx.TrailAppearance;
import net.bettercombat.client.animation.AnimationRegistry;

import noppes.npcs.entity.EntityNPCInterface;

import org.draleria.api.NpcAnimationAccess;
import org.draleria.client.NpcTrailParticles;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 让 CNPC NPC 播放 BetterCombat 攻击动画，并在挥砍到伤害点时生成刀光。
 */
@Mixin(EntityNPCInterface.class)
public abstract class EntityNPCInterfaceMixin implements NpcAnimationAccess {
    @Unique
    private final AnimationStack cnpc$animationStack = new AnimationStack();

    @Unique
    private float cnpc$renderPartialTick;

    /**
     * Null until the first animation plays; kept so that the next one can take it off the stack
     * before adding its own.
     */
    @Unique
    private ModifierLayer<?> cnpc$attackLayer;

    /** The queued trail and the NPC ticks left before it spawns. */
    @Unique
    private Runnable cnpc$pendingParticles;

    @Unique
    private int cnpc$particleDelay;

    @Override
    public AnimationStack cnpc$getAnimationStack() {
        return cnpc$animationStack;
    }

    @Override
    public float cnpc$getRenderPartialTick() {
        return cnpc$renderPartialTick;
    }

    @Override
    public void cnpc$setRenderPartialTick(float partialTick) {
        cnpc$renderPartialTick = partialTick;
    }

    @Override
    public boolean cnpc$isAttackAnimationActive() {
        return cnpc$attackLayer != null && cnpc$attackLayer.isActive();
    }

    @Override
    public boolean cnpc$isArmAnimationActive() {
        // The vanilla arm-swing flag, tracked apart from the attack layer; the test shows that
        // both can be active at once.
        return ((EntityNPCInterface) (Object) this).swinging;
    }

    /**
     * Replaces the previous attack animation. Only a dual-wield swing can be an off-hand one, and
     * that one is mirrored.
     */
    @Override
    public void cnpc$playAttackAnimation(String animationId, boolean currentIsOffHand, boolean isDualWieldSwing,
                                         float animationLength, float damageUpswing, float animationSpeed) {
        KeyframeAnimation animation = AnimationRegistry.animations.get(animationId);
        // An unknown id plays nothing and leaves the old layer and any queued trail in place.
        if (animation == null) return;
        if (cnpc$attackLayer != null) cnpc$animationStack.removeLayer(cnpc$attackLayer);
        // Mirroring needs both flags, so an off-hand flag without a dual-wield swing still plays
        // unmirrored.
        cnpc$attackLayer = new ModifierLayer<KeyframeAnimationPlayer>(new KeyframeAnimationPlayer(animation),
            new SpeedModifier(animationSpeed), new MirrorModifier(isDualWieldSwing && currentIsOffHand));
        cnpc$animationStack.addAnimLayer(1000, cnpc$attackLayer);
        NpcTrailParticles.schedule((EntityNPCInterface) (Object) this, currentIsOffHand, animationId, animationLength, damageUpswing);
    }

    @Override
    public void cnpc$playAttackParticles(boolean currentIsOffHand, float attackRange, int playThisDelayLater,
                                         List<ParticlePlacement> placements, TrailAppearance appearance) {
        EntityNPCInterface npc = (EntityNPCInterface) (Object) this;
        // The lambda captures the arguments now; the actual spawn waits for the tick hook.
        cnpc$pendingParticles = () -> NpcTrailParticles.spawn(npc, currentIsOffHand, attackRange, placements, appearance);
        // Delays of 0 and 1 both spawn on the next tick, because the hook decrements before it
        // compares; a delay of 3 spawns on the third tick.
        cnpc$particleDelay = playThisDelayLater;
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void cnpc$tickAnimations(CallbackInfo ci) {
        // Runs once per NPC tick, so a 20-tick animation at speed 2 ends after 10 NPC ticks, as
        // the test checks.
        cnpc$animationStack.tick();
        if (cnpc$pendingParticles != null && --cnpc$particleDelay <= 0) {
            Runnable spawn = cnpc$pendingParticles;
            // Cleared before running, so a spawn that queues another trail keeps it rather than
            // wiping it.
            cnpc$pendingParticles = null;
            spawn.run();
        }
    }
}
