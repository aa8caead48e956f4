/*
 * JUnit tests for the mod. A static block starts a client in a temporary folder once per class.
 * Each test then gets a fresh level, player, two factions and a town guard at the origin. setUp
 * resets the static config values and BetterCombat trail settings that tests change, and arms the
 * guard with an iron sword whose swing places a slash. The hit and swing helpers drive the player
 * and NPC attack paths and return the particles or the slash rolls that the level records.
 */
package org.draleria;

import static org.draleria.config.DraleRiaConfig.*;
import static org.draleria.logic.FriendlyFireGuard.canDamage;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.bettercombat.BetterCombatMod;
import net.bettercombat.api.*;
import net.bettercombat.api.client.BetterCombatClientEvents;
import net.bettercombat.api.fx.*;
import net.bettercombat.client.BetterCombatClientMod;
import net.bettercombat.client.animation.AnimationRegistry;
import net.bettercombat.client.particle.TrailParticles;
import net.bettercombat.config.TrailConfig;
import net.bettercombat.logic.WeaponRegistry;
import net.bettercombat.particle.SlashParticleEffect;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import noppes.npcs.NpcDamageSource;
import noppes.npcs.client.gui.model.GuiCreationEntities;
import noppes.npcs.controllers.data.Faction;
import noppes.npcs.entity.EntityNPCInterface;
import org.draleria.api.*;
import org.draleria.logic.NpcSweep;
import org.draleria.mixin.LivingUseItemAccessor;
import org.draleria.particle.DraleRiaParticles;
import org.junit.jupiter.api.*;

class DraleRiaTest {
    /**
     * The file that the config screen's Done button writes, read back by the screen test.
     */
    private static final Path CONFIG;
    private static final ModContainer MOD;
    private final ClientLevel level = new ClientLevel();
    private final Player player = new Player(level);
    private final Faction town = new Faction(1), bandits = new Faction(2);
    private final EntityNPCInterface guard = npc(town, 0, 0);
    /**
     * The guard seen through the mixin's interface; this cast works only when
     * EntityNPCInterfaceMixin has been applied.
     */
    private final NpcAnimationAccess access = (NpcAnimationAccess) guard;

    static {
        // Runs before any field or test needs the client; a failure becomes
        // ExceptionInInitializerError and fails the whole class.
        try {
            Path game = Files.createTempDirectory("draleria");
            CONFIG = game.resolve("config/draleria-common.toml");
            MOD = ModLoader.startClient(game);
            BuiltInRegistries.ACCESS.registryOrThrow(Registries.DAMAGE_TYPE).register(NpcDamageSource.NPC, new DamageType("npc"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** An NPC at (x, 0, z), facing +z. */
    private EntityNPCInterface npc(Faction faction, double x, double z) {
        EntityNPCInterface npc = new EntityNPCInterface(level);
        npc.faction = faction;
        npc.moveTo(x, 0, z, 0, 0);
        level.addFreshEntity(npc);
        return npc;
    }

    @BeforeEach
    void setUp() {
        // Config and BetterCombat settings are static and outlive each test instance, so every
        // test starts again from these values.
        DISABLE_FRIENDLY_FIRE.set(true);
        NPC_SWEEPING_ENABLED.set(true);
        SWEEP_EXTRA_TARGET_COUNT.set(4);
        WEAPON_TRAILS_ENABLED.set(true);
        // The faction test's expectations rest on the player's 2000 points with town and on town's
        // attackFactions holding both ids.
        town.playerPoints.put(player, 2000);
        town.attackFactions.addAll(List.of(1, 2));
        TrailParticles.ENTRIES.put("slash", List.of(new TrailParticles.Entry(false, 0, List.of(new TrailParticles.LayeredParticle(new ParticleType<>(false), null)))));
        // The "swing" animation lasts 20 ticks, the length that the NPC swing tests count against.
        AnimationRegistry.animations.put("swing", new KeyframeAnimation(20));
        BetterCombatClientMod.config.isShowingWeaponTrails = true;
        BetterCombatMod.trailConfig.value = new TrailConfig();
        weapon(10, null);
    }

    /** An iron sword in both of the guard's hands; its swing places a slash at that roll, or none. */
    private AttackHand weapon(Integer roll, ConditionalTrailAppearance appearance) {
        // A null roll gives an attack with no placements, which the no-trail tests use.
        List<ParticlePlacement> placements = roll == null ? List.of() : List.of(new ParticlePlacement("slash", 0.5F, 0, 0, 0, 0, roll));
        WeaponAttributes sword = new WeaponAttributes(3.0, List.of(new WeaponAttributes.Attack("swing", 1.0, placements)), appearance);
        WeaponRegistry.registrations.put("iron_sword", sword);
        // Both hands share one stack, so off-hand swings find the sword too.
        guard.mainHand = guard.offHand = new ItemStack(new SwordItem("iron_sword"));
        return new AttackHand(sword.attacks().get(0), false, sword, guard.mainHand);
    }

    @Test
    void loadingPutsTheConfigParticlesAndMixinsInPlace() {
        assertTrue(npcSweepingEnabled());
        // The key shows that the deferred register ran under the draleria namespace.
        assertEquals("draleria:slash", BuiltInRegistries.PARTICLE_TYPE.getKey(DraleRiaParticles.TYPES.get("slash")));
        // Holds only when the mixin was applied to DataDisplay.
        assertTrue(guard.display instanceof NpcAnimationSettings);
    }

    @Test
    void theConfigScreenEditsTheConfigAndDoneSavesAndReturns() throws Exception {
        Minecraft minecraft = Minecraft.getInstance();
        Screen parent = new Screen(Component.m_237113_("Mods")) {};
        minecraft.m_91152_(parent);
        minecraft.m_91152_(MOD.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(MOD, parent));
        var widgets = minecraft.screen.renderables;
        widgets.get(4).onClick(0, 0);
        // Going by the assertion below, widget 4 turns weapon trails off and a halfway click on
        // widget 2's slider gives 9 extra sweep targets.
        widgets.get(2).onClick(widgets.get(2).x + 4 + (widgets.get(2).width - 8) * 0.5, 0);
        assertEquals(List.of(false, 9), List.of(weaponTrailsEnabled(), sweepExtraTargetCount()));
        widgets.get(5).onClick(0, 0);
        assertSame(parent, minecraft.screen);
        assertTrue(Files.readString(CONFIG).contains("sweepExtraTargetCount = 9"));
    }

    @Test
    void factionsDecideWhoMayHitWhom() {
        EntityNPCInterface bandit = npc(bandits, 0, 0);
        // In order: player to guard and guard to player are refused; player to bandit and guard to
        // bandit are allowed; bandit to guard and guard to another town NPC are refused; guard to
        // a plain Mob is allowed.
        assertEquals(List.of(false, false, true, true, false, false, true), List.of(canDamage(player, guard), canDamage(guard, player),
            canDamage(player, bandit), canDamage(guard, bandit), canDamage(bandit, guard), canDamage(guard, npc(town, 0, 0)),
            canDamage(guard, new Mob(level))));
        DISABLE_FRIENDLY_FIRE.set(false);
        assertTrue(canDamage(player, guard));
    }

    @Test
    void theSweepHurtsTheExtraTargetsInItsConeUpToItsCapLessForEachOne() {
        List<EntityNPCInterface> npcs = List.of(npc(bandits, 0, 1.5), npc(bandits, 1, 1), npc(bandits, -1, 1));
        // The first NPC is the main target, which the sweep itself leaves at 20.
        NpcSweep.sweep(guard, weapon(10, null), npcs.get(0));
        // Strength 5; two extras of a cap of 4 at a maximum penalty of 0.5 leave 0.75 of it.
        assertEquals(List.of(20.0F, 16.25F, 16.25F), npcs.stream().map(npc -> npc.health).toList());
        assertEquals(List.of(SoundEvents.PLAYER_ATTACK_SWEEP), level.sounds);
        // Cap 1, friendly fire allowed: the rear and the same faction are skipped, and only the first in range is hit.
        DISABLE_FRIENDLY_FIRE.set(false);
        SWEEP_EXTRA_TARGET_COUNT.set(1);
        List<EntityNPCInterface> more = List.of(npc(bandits, 0, -2), npc(town, -1, 1), npc(bandits, 1.5, 1));
        // With no main target, npcs.get(0) is the one extra hit: one of a cap of 1 at the 0.5
        // maximum penalty deals 2.5, leaving 17.5.
        NpcSweep.sweep(guard, weapon(10, null), null);
        NPC_SWEEPING_ENABLED.set(false);
        // With sweeping off, this call changes nothing, as the unchanged health values show.
        NpcSweep.sweep(guard, weapon(10, null), null);
        assertEquals(List.of(17.5F, 16.25F, 16.25F, 20.0F, 20.0F, 20.0F), List.of(npcs.get(0).health, npcs.get(1).health, npcs.get(2).health,
            more.get(0).health, more.get(1).health, more.get(2).health));
    }

    /** A player at (0, 64, 0) facing +z hits with the sword. */
    private List<TextureSheetParticle> hit(ConditionalTrailAppearance appearance) {
        // The same spot and facing each time, so the expected position below is fixed.
        player.moveTo(0, 64, 0, 0, 0);
        AttackHand hand = weapon(10, appearance);
        // Fires BetterCombat's attack-start event; any slash comes from a handler the mod
        // registered on it.
        BetterCombatClientEvents.ATTACK_HIT.invoke(handler -> handler.onPlayerAttackStart(player, hand, List.of(), null));
        return level.particles;
    }

    @Test
    void anAttackHitAddsOneSlashColouredForTheHeldWeapon() {
        BetterCombatMod.trailConfig.value.trail_appearance = new ConditionalTrailAppearance(TrailAppearance.DEFAULT, Map.of());
        var slash = hit(new ConditionalTrailAppearance(new TrailAppearance(new TrailAppearance.Layer(true, 0xFF000080), null), Map.of())).get(0);
        // 0xFF000080 splits into red 0xFF, green 0, blue 0 and alpha 0x80, giving 1.0, 0.0 and
        // 128/255; the size is the sword's 3.0 range.
        assertEquals(List.of(3.0F, 1.0F, 0.0F, 128 / 255.0F), List.of(slash.quadSize, slash.rCol, slash.gCol, slash.alpha));
        // Right of a player facing +z is -x.
        assertEquals(List.of(-0.25, 65.28, "draleria:slash"), List.of(slash.x, Math.round(slash.y * 100) / 100.0, slash.sprite));
    }

    @Test
    void noSlashWithTrailsOffNorASecondOneWithBcParticleLoaded() {
        WEAPON_TRAILS_ENABLED.set(false);
        // level.particles collects across the test; this hit adds none, so the later count of 1
        // covers only the second hit.
        assertEquals(0, hit(null).size());
        WEAPON_TRAILS_ENABLED.set(true);
        // bc_particle counts as loaded only while client setup runs, and the hit afterwards must
        // still add exactly one slash.
        ModList.get().loaded.add("bc_particle");
        ModLoader.post(MOD, new FMLClientSetupEvent());
        ModList.get().loaded.remove("bc_particle");
        assertEquals(1, hit(null).size());
    }

    /** The guard's dual-wield off-hand swing; returns the rolls of the slashes added. */
    private List<Float> swing(float length, float upswing, int ticks) {
        // Off hand in a dual-wield swing, so the animation is mirrored; speed 1.
        access.cnpc$playAttackAnimation("swing", true, true, length, upswing, 1);
        for (int tick = 0; tick < ticks; tick++) guard.tick();
        // These are BetterCombat's SlashParticleEffect, not draleria's, since NPC trails go
        // through NpcTrailParticles.
        return level.added.stream().map(slash -> ((SlashParticleEffect) slash).roll()).toList();
    }

    @Test
    void anNpcSwingAddsItsTrailAtTheDamageTickMirroredForTheOffHand() {
        // Nine ticks add nothing and the tenth adds the slash, matching length 20 times upswing
        // 0.5.
        assertEquals(List.of(), swing(20, 0.5F, 9));
        guard.tick();
        SlashParticleEffect slash = (SlashParticleEffect) level.added.get(0);
        // The sword's roll of 10 comes back as -190 for the mirrored off-hand swing, and the range
        // as 3.25 against the sword's 3.0.
        assertEquals(List.of(-190.0F, 3.25F), List.of(slash.roll(), slash.range()));
    }

    @Test
    void theAttackAnimationEndsAfterItsLengthAtItsSpeedApartFromTheArmSwing() {
        // Speed 2 runs the 20-tick animation in 10 NPC ticks, so it is still active after nine.
        access.cnpc$playAttackAnimation("swing", false, false, 20, 0.5F, 2);
        assertEquals(List.of(true, false), List.of(access.cnpc$isAttackAnimationActive(), access.cnpc$isArmAnimationActive()));
        for (int tick = 0; tick < 9; tick++) guard.tick();
        // Sets only the vanilla swing flag, which is separate from the attack layer.
        guard.swing();
        assertEquals(List.of(true, true), List.of(access.cnpc$isAttackAnimationActive(), access.cnpc$isArmAnimationActive()));
        guard.tick();
        assertFalse(access.cnpc$isAttackAnimationActive());
    }

    @Test
    void noNpcTrailWhenHiddenOrWithoutAttributesPlacementsOrAppearance() {
        // Four cases that must add no slash: trails hidden, an empty off hand, no placements and
        // no appearance; level.added collects across all of them.
        BetterCombatClientMod.config.isShowingWeaponTrails = false;
        swing(2, 0.5F, 0);
        BetterCombatClientMod.config.isShowingWeaponTrails = true;
        guard.offHand = ItemStack.EMPTY;
        swing(2, 0.5F, 0);
        weapon(null, null);
        swing(2, 0.5F, 0);
        weapon(10, null);
        BetterCombatMod.trailConfig.value.trail_appearance = new ConditionalTrailAppearance(null, Map.of());
        assertEquals(List.of(), swing(2, 0.5F, 2));
    }

    @Test
    void theWeaponsPlacementsWinOverTheAnimationsAndTheDelayIsAtLeastOneTick() {
        // An animation-based placement at roll 90, which must lose while the weapon has its own
        // placement.
        BetterCombatMod.trailConfig.value.animation_based = Map.of("swing", List.of(new ParticlePlacement("slash", 0, 0, 0, 0, 0, 90)));
        // Upswing 0 still waits a tick, so one tick is enough for each swing's slash.
        swing(20, 0, 1);
        weapon(null, null);
        // The weapon's roll of 10 gives -190 first; with no weapon placements, the animation's 90
        // then gives -270.
        assertEquals(List.of(-190.0F, -270.0F), swing(20, 0, 1));
    }

    @Test
    void perNpcSettingsLiveOnTheDisplayData() {
        NpcAnimGroupData data = (NpcAnimGroupData) guard.display;
        // Setting the group through NpcAnimGroupData also changes the mirror and flags the NPC for
        // a client update.
        data.setAttackAnimGroup("sword");
        assertEquals(List.of("sword", "sword"), List.of(data.getAttackAnimGroup(), ((NpcAnimGroupMirror) data).cnpc$getAnimGroupMirror()));
        assertTrue(guard.updateClient);
        // A key with a null value is still listed, and the ids come back sorted.
        WeaponRegistry.registrations.put("claymore", null);
        assertEquals(List.of("claymore", "iron_sword"), data.getAvailableAttackAnimGroups());
        ((NpcYsmModelData) data).cnpc$setYsmModel("  ");
        // A blank id counts as no model.
        assertFalse(NpcYsmState.hasYsmModel(guard));
        ((NpcYsmModelData) data).cnpc$setYsmModel("steve");
        assertTrue(NpcYsmState.hasYsmModel(guard));
    }

    @Test
    void theEditorsButtonTogglesTheNpcsAttackAnimations() {
        GuiCreationEntities editor = new GuiCreationEntities(guard);
        editor.init();
        // Button 250 starts at 1 for an NPC whose attack animations are on.
        assertEquals(List.of("Attack animations", 1), List.of(editor.labels.get(250).text, editor.buttons.get(250).getValue()));
        editor.buttons.get(250).onPress();
        assertFalse(NpcAnimationSettings.isEnabled(guard));
        // An entity that is not an NPC still reports enabled.
        assertTrue(NpcAnimationSettings.isEnabled(player));
        guard.display = null;
        editor.init();
        // Without display data, the button starts at 0 on the next init.
        assertEquals(0, editor.buttons.get(250).getValue());
    }

    @Test
    void theUseItemAccessorWritesTheRemainingTicks() {
        ((LivingUseItemAccessor) guard).draleria$setUseItemRemaining(12);
        // The accessor's setter reaches the field that getUseItemRemainingTicks reads.
        assertEquals(12, guard.getUseItemRemainingTicks());
    }
}
