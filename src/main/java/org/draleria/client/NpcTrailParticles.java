/*
 * Spawns a weapon's slash-trail particles around an NPC to follow its attack animation, reusing
 * the combat library's trail settings. The schedule method resolves the held weapon, the attack
 * matching the animation, the trail placements and the appearance, then hands them with a delay to
 * the NPC through NpcAnimationAccess, which must be implemented by the Mob passed in. The spawn
 * method turns those settings into world positions and rotations and adds one particle per layer
 * and colour. The library's configuration is read by reflection, and a read that fails falls back
 * to defaults instead of throwing.
 */
package org.draleria.client;

import java.util.List;

import net.bettercombat.api.WeaponAttributes;
import net.bettercombat.api.fx.ConditionalTrailAppearance;
import net.bettercombat.api.fx.ParticlePlacement;
import net.bettercombat.api.fx.TrailAppearance;
import net.bettercombat.client.particle.TrailParticles;
import net.bettercombat.config.TrailConfig;
import net.bettercombat.logic.WeaponRegistry;
import net.bettercombat.particle.SlashParticleEffect;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.draleria.api.NpcAnimationAccess;
import org.draleria.logic.NpcCombatMath;
import org.jetbrains.annotations.Nullable;

/**
 * Client-side NPC weapon-trail spawning.
 */
public final class NpcTrailParticles {

    private NpcTrailParticles() {}

    public static void schedule(
        Mob npc, boolean offHand, String animationId,
        float animationLength, float damageUpswing
    ) {
        // The trail toggle is checked first, so a disabled client skips every weapon lookup.
        if (!isShowingWeaponTrails()) return;
        ItemStack stack = offHand ? npc.getOffhandItem() : npc.getMainHandItem();
        WeaponAttributes attrs = WeaponRegistry.getAttributes(stack);
        WeaponAttributes.Attack matchedAttack = matchAttack(attrs, animationId);
        // Nothing when the held item has no weapon attributes.
        if (attrs == null) return;

        // An empty placement list means neither the attack nor the configuration defines a trail
        // for this animation.
        List<ParticlePlacement> placements = placements(matchedAttack, animationId);
        if (placements.isEmpty()) return;
        TrailAppearance appearance = appearance(attrs, stack);
        if (appearance == null) return;
        // When no attack of the weapon uses this animation id, a fixed range of 2.5 stands in for
        // the weapon's reach.
        float range = matchedAttack != null
            ? (float) NpcCombatMath.attackRange(attrs, matchedAttack)
            : 2.5F;
        // The delay is the animation length scaled by the upswing fraction, so particles appear
        // near the damage point. For example, length 20 and upswing 0.4 give 8; an upswing of 0 is
        // lifted to 0.01, giving 0.2, which rounds to 0 and is raised to the minimum of 1.
        int delay = Math.max(1, Math.round(animationLength
            * Math.max(0.01F, damageUpswing)));
        ((NpcAnimationAccess) npc).cnpc$playAttackParticles(offHand, range, delay, placements, appearance);
    }

    public static void spawn(
        Mob entity,
        boolean isOffhand,
        float weaponRange,
        List<ParticlePlacement> settingsList,
        TrailAppearance appearance
    ) {
        if (settingsList == null || settingsList.isEmpty() || appearance == null) return;

        // Off-hand and left-handedness each flip the side once, so a left-handed off-hand swing is
        // drawn unmirrored.
        boolean mirror = isOffhand;
        if (entity.isLeftHanded()) mirror = !mirror;

        // The range passed in is widened by 0.25 before it sizes the slash and places the stab
        // point.
        weaponRange += 0.25F;

        for (ParticlePlacement settings : settingsList) {
            List<TrailParticles.Entry> trails = TrailParticles.ENTRIES.get(settings.particle_type());
            if (trails == null) continue;

            float offhandRoll = mirror ? 180.0F : 0.0F;
            float offhandFlip = mirror ? -1.0F : 1.0F;
            float yaw = entity.getYRot();
            float pitch = entity.getXRot();

            // The right vector ignores pitch, so sideways offsets stay horizontal while forward
            // offsets follow the head's tilt.
            Vec3 right = Vec3.directionFromRotation(0.0F, yaw + 90.0F).normalize();
            Vec3 forward = Vec3.directionFromRotation(pitch, yaw).normalize();
            double baseY = entity.getEyeY() - 0.25 + settings.y_addition();

            Vec3 finalPosition = new Vec3(entity.getX(), baseY, entity.getZ())
                .add(forward.scale(settings.z_addition()))
                .add(right.scale(settings.x_addition() * offhandFlip));

            // Stab trails start further along the look direction; with a range of 2.5, widened to
            // 2.75, that is 1.25 blocks ahead.
            Vec3 stabFinalPosition = finalPosition.add(forward.scale(weaponRange - 1.5));

            for (TrailParticles.Entry trail : trails) {
                Vec3 usePosition = trail.stabPosition() ? stabFinalPosition : finalPosition;
                for (TrailParticles.LayeredParticle particle : trail.particles()) {
                    // The primary colour is drawn on each layer's bottom texture and the secondary
                    // on its top, and either is skipped when absent.
                    if (appearance.primary != null) {
                        entity.level().addParticle(
                            new SlashParticleEffect(
                                particle.bottom(), weaponRange,
                                pitch + settings.pitch_addition(), yaw,
                                settings.local_yaw() * offhandFlip,
                                (settings.roll_set() + trail.rollOffset() + offhandRoll) * offhandFlip,
                                appearance.primary.glows(),
                                appearance.primary.color_rgba()
                            ),
                            usePosition.x, usePosition.y, usePosition.z, 0.0, 0.0, 0.0
                        );
                    }
                    if (appearance.secondary != null) {
                        entity.level().addParticle(
                            new SlashParticleEffect(
                                particle.top(), weaponRange,
                                pitch + settings.pitch_addition(), yaw,
                                settings.local_yaw() * offhandFlip,
                                (settings.roll_set() + trail.rollOffset() + offhandRoll) * offhandFlip,
                                appearance.secondary.glows(),
                                appearance.secondary.color_rgba()
                            ),
                            usePosition.x, usePosition.y, usePosition.z, 0.0, 0.0, 0.0
                        );
                    }
                }
            }
        }
    }

    /**
     * Returns the first attack whose animation id equals the given one, or null when there are no
     * attributes or no match.
     */
    @Nullable
    private static WeaponAttributes.Attack matchAttack(
        @Nullable WeaponAttributes attrs,
        String animationId
    ) {
        if (attrs == null) return null;
        for (WeaponAttributes.Attack attack : attrs.attacks()) {
            if (animationId.equals(attack.animation())) return attack;
        }
        return null;
    }

    /**
     * The matched attack's own trail wins; otherwise the configuration's per-animation entry is
     * used, and an empty list means no trail.
     */
    private static List<ParticlePlacement> placements(
        @Nullable WeaponAttributes.Attack match,
        String animationId
    ) {
        if (match != null && !match.trailParticles().isEmpty()) {
            return match.trailParticles();
        }
        TrailConfig config = trailConfig();
        if (config != null && config.animation_based != null) {
            List<ParticlePlacement> specific = config.animation_based.get(animationId);
            if (specific != null) return specific;
        }
        return List.of();
    }

    /**
     * With no appearance configured the library default is returned; otherwise the weapon's
     * appearance, if any, is merged over the configured defaults and resolved against the stack.
     */
    @Nullable
    public static TrailAppearance appearance(@Nullable WeaponAttributes attrs, ItemStack stack) {
        TrailConfig cfg = trailConfig();
        if (cfg == null || cfg.trail_appearance == null) return TrailAppearance.DEFAULT;
        ConditionalTrailAppearance defaults = cfg.trail_appearance;
        if (attrs != null && attrs.trailAppearance() != null) {
            return defaults.merge(attrs.trailAppearance()).resolve(stack);
        }
        return defaults.resolve(stack);
    }

    @Nullable
    private static TrailConfig trailConfig() {
        // The static trailConfig holder and its value field are read by reflection, and any
        // failure, including a missing class, yields null.
        try {
            Object cfm = Class.forName("net.bettercombat.BetterCombatMod")
                .getField("trailConfig").get(null);
            if (cfm == null) return null;
            Object v = cfm.getClass().getField("value").get(cfm);
            return v instanceof TrailConfig tc ? tc : null;
        } catch (Throwable t) {
            return null;
        }
    }

    private static boolean isShowingWeaponTrails() {
        try {
            Object cfg = Class.forName("net.bettercombat.client.BetterCombatClientMod")
                .getField("config").get(null);
            // Trails count as shown unless the field is read successfully and holds false.
            if (cfg == null) return true;
            Object v = cfg.getClass().getField("isShowingWeaponTrails").get(cfg);
            return !(v instanceof Boolean b) || b;
        } catch (Throwable t) {
            return true;
        }
    }
}
