/*
 * Adds an attack animation label and a yes/no button to the NPC entity editing screen after its
 * own init. The initial state comes from the NPC's display object when it implements
 * NpcAnimGroupMirror, and each press writes the new state back. Otherwise the button starts at no
 * and presses change nothing.
 */
package org.draleria.mixin.client;

import noppes.npcs.client.gui.model.GuiCreationEntities;
import noppes.npcs.client.gui.model.GuiCreationScreenInterface;
import noppes.npcs.shared.client.gui.components.GuiButtonNop;
import noppes.npcs.shared.client.gui.components.GuiLabel;

import org.draleria.api.NpcAnimGroupMirror;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 在 NPC 实体编辑页加入「攻击动画」开关，读写 NpcAnimGroupMirror 上的攻击动画开关。
 */
@Mixin(GuiCreationEntities.class)
public abstract class GuiCreationEntitiesMixin extends GuiCreationScreenInterface {
    @Unique
    private static final int CNPC$ATTACK_ANIMATIONS_ID = 250;

    /**
     * Never run; it exists only so the class compiles against the superclass constructor.
     */
    private GuiCreationEntitiesMixin() { super(null); }

    /**
     * TAIL places the toggle after the screen's own controls each time init runs.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void cnpc$addAttackAnimationsToggle(CallbackInfo ci) {
        boolean enabled = npc.display instanceof NpcAnimGroupMirror mirror
            && mirror.cnpc$areAttackAnimationsEnabled();

        addLabel(new GuiLabel(CNPC$ATTACK_ANIMATIONS_ID, "draleria.gui.attackAnimations",
            guiLeft + 124, guiTop + 27));
        addButton(new GuiButtonNop(this, CNPC$ATTACK_ANIMATIONS_ID, guiLeft + 260, guiTop + 22, 60, 20,
            button -> {
                if (npc.display instanceof NpcAnimGroupMirror mirror) {
                    // Value 1 is the index of "gui.yes" in the labels array and 0 is "gui.no", so
                    // 1 means enabled.
                    mirror.cnpc$setAttackAnimationsEnabled(((GuiButtonNop) button).getValue() == 1);
                }
            },
            enabled ? 1 : 0, new String[] { "gui.no", "gui.yes" }));
    }
}
