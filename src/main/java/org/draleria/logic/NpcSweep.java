/*
 * Adds area damage when an NPC attacks, modelled on BetterCombat's reworked sweeping. sweep checks
 * draleria's switch and BetterCombat's settings, then findExtras collects up to a cap of living,
 * non-allied entities in front of the NPC. Each of them is hurt once, with damage reduced by how
 * many were found. BetterCombat settings are read by reflection on each call, and draleria's
 * config supplies the fallbacks.
 */
package org.draleria.logic;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.bettercombat.api.AttackHand;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import noppes.npcs.NpcDamageSource;
import noppes.npcs.entity.EntityNPCInterface;

import org.draleria.config.DraleRiaConfig;

/**
 * 让 NPC 攻击时触发 BetterCombat 的横扫效果，对主目标以外的附近敌人造成群体伤害。
 */
public final class NpcSweep {
    /**
     * Threshold on the dot product of the look vector and the unit direction to a candidate. -0.5
     * matches 120 degrees either side, so only entities roughly behind the NPC are skipped.
     */
    private static final double CONE_DOT_THRESHOLD = -0.5D;

    private NpcSweep() {}

    /**
     * mob is cast to EntityNPCInterface here and in findExtras without a check, so callers must
     * pass an NPC.
     */
    public static void sweep(Mob mob, AttackHand hand, LivingEntity intendedTarget) {
        if (!DraleRiaConfig.npcSweepingEnabled()) {
            return;
        }
        if (!bcConfigBoolean("allow_reworked_sweeping", true)) {
            return;
        }

        // Math.max turns a negative BetterCombat value into zero, which then disables the sweep.
        int extraCap = Math.max(0, bcConfigInt("reworked_sweeping_extra_target_count", DraleRiaConfig.sweepExtraTargetCount()));
        if (extraCap == 0) {
            return;
        }

        List<LivingEntity> extras = findExtras(mob, hand, intendedTarget, extraCap);
        if (extras.isEmpty()) {
            return;
        }

        float maxPenalty = bcConfigFloat("reworked_sweeping_maximum_damage_penalty",
                (float) DraleRiaConfig.sweepMaxDamagePenalty());
        // The penalty grows linearly with the number of extras, up to extraCap. With maxPenalty
        // 0.5, extraCap 4 and 2 extras, the multiplier is -(0.5/4)*2 = -0.25, so the factor is
        // 0.75.
        double multiplier = -(maxPenalty / extraCap) * Math.min(extraCap, extras.size());
        double factor = Math.max(0.0D, 1.0D + multiplier);
        // A negative attack multiplier counts as zero. For example, strength 8 times 1.2 gives
        // 9.6, and with a factor of 0.75 each extra takes 7.2.
        float baseDamage = (float) (((EntityNPCInterface) mob).stats.melee.getStrength()
                * Math.max(0.0D, hand.attack().damageMultiplier()));

        DamageSource source = npcDamageSource(mob);
        if (source == null) {
            return;
        }
        for (LivingEntity extra : extras) {
            extra.hurt(source, (float) (baseDamage * factor));
        }

        // Effects are limited to swords unless BetterCombat allows them for all weapons. Only the
        // sound is played here.
        boolean forSwordsOnly = bcConfigBoolean("reworked_sweeping_sound_and_particles_only_for_swords", true);
        boolean playEffects = !forSwordsOnly || isSword(hand);
        if (playEffects && bcConfigBoolean("reworked_sweeping_plays_sound", true)) {
            // A null player means no listener is excluded from hearing the sweep.
            mob.level().playSound(null, mob.getX(), mob.getY(), mob.getZ(),
                    SoundEvents.PLAYER_ATTACK_SWEEP, mob.getSoundSource(), 1.0F, 1.0F);
        }
    }

    private static List<LivingEntity> findExtras(Mob mob, AttackHand hand, LivingEntity intendedTarget, int cap) {
        double range = NpcCombatMath.attackRange(mob, hand);
        // Vertical reach is half the horizontal reach, so the search box is flatter than it is
        // wide.
        AABB box = mob.getBoundingBox().inflate(range, range * 0.5D, range);
        // Pitch is fixed at zero, so the cone test uses only yaw and ignores height differences.
        Vec3 look = Vec3.directionFromRotation(0.0F, mob.getYRot());
        List<LivingEntity> found = new ArrayList<>();

        for (LivingEntity candidate : mob.level().getEntitiesOfClass(LivingEntity.class, box)) {
            // The intended target is skipped because the normal attack already hits it.
            if (candidate == mob || candidate == intendedTarget || !candidate.isAlive()) {
                continue;
            }
            // Adding half the candidate's width lets wide mobs count. For example, with range 3
            // and width 1.4, centres up to 3.7 away are accepted.
            if (mob.distanceTo(candidate) > range + candidate.getBbWidth() * 0.5D) {
                continue;
            }
            Vec3 toTarget = candidate.position().subtract(mob.position()).normalize();
            if (look.dot(toTarget) < CONE_DOT_THRESHOLD) {
                continue;
            }
            // Same-faction NPCs are skipped even when disableFriendlyFire is off, because this
            // test does not read the config.
            if (candidate instanceof EntityNPCInterface npcTarget
                    && npcTarget.faction.id == ((EntityNPCInterface) mob).faction.id) {
                continue;
            }
            if (!FriendlyFireGuard.canDamage(mob, candidate)) {
                continue;
            }
            found.add(candidate);
            // Stops in the order the level returned entities, so with more candidates than the
            // cap, the kept ones are not necessarily the nearest.
            if (found.size() >= cap) {
                break;
            }
        }
        // Sorting afterwards only makes the hurt calls run nearest first.
        found.sort(Comparator.comparingDouble(mob::distanceTo));
        return found;
    }

    private static DamageSource npcDamageSource(Mob mob) {
        var holder = mob.level().registryAccess()
                .registryOrThrow(Registries.DAMAGE_TYPE)
                .getHolderOrThrow(NpcDamageSource.NPC);
        return new DamageSource(holder, mob);
    }

    private static boolean isSword(AttackHand hand) {
        return hand.itemStack().getItem() instanceof SwordItem;
    }

    private static boolean bcConfigBoolean(String field, boolean fallback) {
        Object value = bcConfigField(field);
        // The fallback covers a missing field, a failed read or a value of another type.
        return value instanceof Boolean b ? b : fallback;
    }

    private static int bcConfigInt(String field, int fallback) {
        Object value = bcConfigField(field);
        return value instanceof Number n ? n.intValue() : fallback;
    }

    private static float bcConfigFloat(String field, float fallback) {
        Object value = bcConfigField(field);
        return value instanceof Number n ? n.floatValue() : fallback;
    }

    // 通过反射读取 BetterCombat 配置字段，读取失败时返回 null。
    private static Object bcConfigField(String field) {
        // Catching Throwable means a missing class, method or field, or any error inside
        // getConfig, becomes null.
        try {
            Object config = Class.forName("net.bettercombat.BetterCombatMod")
                    .getMethod("getConfig")
                    .invoke(null);
            if (config == null) {
                return null;
            }
            // getField finds only public fields.
            return config.getClass().getField(field).get(config);
        } catch (Throwable e) {
            return null;
        }
    }
}
