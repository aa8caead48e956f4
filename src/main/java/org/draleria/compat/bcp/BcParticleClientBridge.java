/*
 * Spawns bc_particle slash effects on the client for one attack. It looks up the particle strands
 * configured for an animation name. For each strand it builds a start and end point from the
 * attacker's position and facing, then passes them to bc_particle's network particle handler with
 * the colour and light data resolved from the weapon. Nothing spawns when bc_particle's
 * showBMCParticle setting is off or when the animation has no strands.
 */
package org.draleria.compat.bcp;

import java.util.List;

import malfu.bc_particle.BetterCombatParticleMods;
import malfu.bc_particle.config.ColorChangerSettings;
import malfu.bc_particle.config.ColorLightSettings;
import malfu.bc_particle.config.ParticleSettings;
import malfu.bc_particle.config.ParticleSettingsLoader;
import malfu.bc_particle.network.ClientNetworkHandler;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * 按攻击动画直接调用 bc_particle 的粒子生成入口。
 */
public final class BcParticleClientBridge {
    private BcParticleClientBridge() {
    }

    public static void spawn(
        ClientLevel level,
        LivingEntity attacker,
        String animation,
        boolean offHand,
        float weaponRange
    ) {
        if (!BetterCombatParticleMods.config.showBMCParticle) {
            return;
        }

        List<ParticleSettings> settings = ParticleSettingsLoader.INSTANCE.getSettings(animation);
        if (settings.isEmpty()) {
            return;
        }

        // Horizontal offsets are mirrored when exactly one condition holds, m_5737_ being LEFT or
        // offHand; with both true they cancel and the strands use the normal side.
        boolean xInvert = (attacker.m_5737_() == HumanoidArm.LEFT) ^ offHand;
        double xFactor = xInvert ? -1.0D : 1.0D;
        float yaw = attacker.m_146908_();
        float pitch = attacker.m_146909_();
        // right is built from zero pitch and yaw + 90, so strand x offsets stay level; forward
        // keeps the pitch.
        Vec3 right = Vec3.m_82498_(0.0F, yaw + 90.0F).m_82541_();
        Vec3 forward = Vec3.m_82498_(pitch, yaw).m_82541_();
        ItemStack itemStack = offHand ? attacker.m_21206_() : attacker.m_21205_();
        ColorLightSettings colorData = ColorChangerSettings.resolveWeaponEffects(itemStack);
        double baseX = attacker.m_20185_();
        // Strands start 0.25 below the attacker's m_20188_ height, before each strand adds its own
        // y offset.
        double baseY = attacker.m_20188_() - 0.25D;
        double baseZ = attacker.m_20189_();

        for (ParticleSettings strand : settings) {
            Vec3 start = new Vec3(baseX, baseY + strand.yAddition(), baseZ)
                .m_82549_(forward.m_82490_(strand.zAddition()))
                .m_82549_(right.m_82490_(strand.xAddition() * xFactor));
            // The end lies weaponRange - 1.5 along forward from the start: a range of 3.0 gives
            // 1.5, and a range below 1.5 puts the end behind the start.
            Vec3 end = start.m_82549_(forward.m_82490_(weaponRange - 1.5D));
            // Each strand is sent alone as List.of(strand), so the handler runs once per strand
            // with that strand's own start and end.
            ClientNetworkHandler.spawnParticleFromNetwork(
                level,
                start.f_82479_,
                start.f_82480_,
                start.f_82481_,
                end.f_82479_,
                end.f_82480_,
                end.f_82481_,
                pitch,
                yaw,
                weaponRange,
                xInvert,
                List.of(strand),
                colorData.light(),
                colorData.colorHex(),
                colorData.colorHexSec()
            );
        }
    }
}
