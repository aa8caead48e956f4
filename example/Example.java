/*
 * Runs the mod end to end from a main method. It starts a client in a temporary game folder and
 * works the config screen. It then fires a BetterCombat attack-start event for a player holding a
 * registered sword, and toggles an NPC's setting through the CustomNPCs editor, printing what each
 * step leaves behind. The config part reads the saved TOML file after the last click, so the
 * output shows whether the edits reached disk. The attack and the NPC share one client level,
 * whose particle list holds the slashes the attack added.
 */
import java.nio.file.*;
import java.util.List;

import net.bettercombat.api.*;
import net.bettercombat.api.client.BetterCombatClientEvents;
import net.bettercombat.logic.WeaponRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import noppes.npcs.client.gui.model.GuiCreationEntities;
import noppes.npcs.entity.EntityNPCInterface;
import org.draleria.api.NpcAnimationSettings;
import org.draleria.config.DraleRiaConfig;

public class Example {
    public static void main(String[] args) throws Exception {
        Path game = Files.createTempDirectory("draleria-example");
        ModContainer mod = ModLoader.startClient(game);
        Minecraft minecraft = Minecraft.getInstance();
        Screen modList = new Screen(Component.m_237113_("Mods")) {};
        // modList is passed in first and then becomes the config screen's parent, so the printout
        // can tell whether the last button went back to it.
        minecraft.m_91152_(modList);
        minecraft.m_91152_(mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, modList));
        var widgets = minecraft.screen.renderables;
        widgets.get(1).onClick(0, 0);
        // Vanilla sliders read a click as (mouseX - (x + 4)) / (width - 8), so this click lands a
        // quarter of the way along the track.
        widgets.get(3).onClick(widgets.get(3).x + 4 + (widgets.get(3).width - 8) * 0.25, 0);
        widgets.get(5).onClick(0, 0);
        System.out.println("NPC sweeping " + DraleRiaConfig.npcSweepingEnabled() + ", sweep penalty " + DraleRiaConfig.sweepMaxDamagePenalty()
            + ", back on the mod list " + (minecraft.screen == modList) + ", saved:\n" + Files.readString(game.resolve("config/draleria-common.toml")));

        ClientLevel level = new ClientLevel();
        Player player = new Player(level);
        WeaponAttributes sword = new WeaponAttributes(2.5, List.of(), null);
        WeaponRegistry.registrations.put("diamond_sword", sword);
        AttackHand hand = new AttackHand(new WeaponAttributes.Attack("one_handed_slash", 1.0, List.of()), false, sword, new ItemStack(new SwordItem("diamond_sword")));
        BetterCombatClientEvents.ATTACK_HIT.invoke(handler -> handler.onPlayerAttackStart(player, hand, List.of(), null));
        for (var slash : level.particles) System.out.printf("Added %s at (%.2f, %.2f, %.2f), size %.1f%n", slash.sprite, slash.x, slash.y, slash.z, slash.quadSize);

        EntityNPCInterface npc = new EntityNPCInterface(level);
        GuiCreationEntities editor = new GuiCreationEntities(npc);
        editor.init();
        // Each state is printed before its press, so the output shows the starting state and the
        // state after the first press, not the state after the second.
        for (int press = 0; press < 2; press++) {
            var button = editor.buttons.get(250);
            System.out.println("Editor: " + editor.labels.get(250).text + " " + button.getMessage().getString() + ", enabled " + NpcAnimationSettings.isEnabled(npc));
            button.onPress();
        }
    }
}
