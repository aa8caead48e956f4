/*
 * Client-only wiring on the mod event bus. It registers one SlashParticle factory for each
 * particle name in DraleRiaParticles. During client setup it hooks Better Combat's attack-hit
 * event so that each hit spawns a local slash trail, unless bc_particle is loaded.
 * registerConfigScreen is a separate static entry that installs DraleRiaConfigScreen as the config
 * screen factory.
 */
package org.draleria.client;

import net.bettercombat.api.client.BetterCombatClientEvents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.draleria.client.gui.DraleRiaConfigScreen;
import org.draleria.client.particle.SlashParticle;
import org.draleria.compat.bcp.BcParticleCompat;
import org.draleria.particle.DraleRiaParticles;
import org.draleria.particle.SlashParticleEffect;
import org.draleria.particle.SlashTrailUtil;

@EventBusSubscriber(modid = "draleria", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class DraleRiaClient {
    private DraleRiaClient() {
    }

    @SubscribeEvent
    public static void onRegisterParticleProviders(RegisterParticleProvidersEvent event) {
        for (var name : DraleRiaParticles.NAMES) {
            // Every type gets the same factory shape, and the options are cast to
            // SlashParticleEffect, so each type in TYPES must carry that options class or the cast
            // fails when the particle spawns.
            event.registerSpriteSet(
                DraleRiaParticles.TYPES.get(name),
                sprites -> (options, level, x, y, z, dx, dy, dz) -> new SlashParticle(
                    level,
                    x,
                    y,
                    z,
                    (SlashParticleEffect) options,
                    sprites
                )
            );
        }
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Deferred with enqueueWork so the check and the event registration run as queued work
        // rather than directly in the setup event handler.
        event.enqueueWork(() -> {
            // 检测到 bc_particle 时跳过本地刀光。
            if (BcParticleCompat.isLoaded()) {
                return;
            }

            // Trail length comes from the hand's attack range, narrowed to float, and the trail
            // shape comes from the attack's animation name; spawnClient gets the same hand's item
            // stack.
            BetterCombatClientEvents.ATTACK_HIT.register((player, hand, targets, cursorTarget) ->
                SlashTrailUtil.spawnClient(
                    player.m_9236_(),
                    player,
                    hand.isOffHand(),
                    (float) hand.attributes().attackRange(),
                    hand.attack().animation(),
                    hand.itemStack()
                )
            );
        });
    }

    public static void registerConfigScreen() {
        ModLoadingContext.get().registerExtensionPoint(
            IConfigScreenFactory.class,
            () -> (container, parent) -> new DraleRiaConfigScreen(parent)
        );
    }
}
