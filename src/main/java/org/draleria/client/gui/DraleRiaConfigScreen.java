/*
 * A configuration screen that edits DraleRiaConfig values in place. Toggle buttons flip boolean
 * values and relabel themselves. Two slider subclasses map a 0..1 slider position onto an integer
 * or a double setting. Every click or drag writes the value straight away, while SPEC.save() runs
 * only in m_7379_, which also switches back to the parent screen.
 */
package org.draleria.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.draleria.config.DraleRiaConfig;

public final class DraleRiaConfigScreen extends Screen {
    private static final int WIDTH = 240;
    private static final int ROW = 24;
    private final Screen parent;

    public DraleRiaConfigScreen(Screen parent) {
        super(Component.m_237113_("CNPC BetterCombat 配置"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        // Worked layout: with f_96543_ = 400, x = (400 - 240) / 2 = 80. Rows then step by ROW = 24
        // from y, and the done button sits 8 further below row five.
        int x = (this.f_96543_ - WIDTH) / 2;
        int y = this.f_96544_ / 2 - 72;
        m_142416_(toggle(DraleRiaConfig.DISABLE_FRIENDLY_FIRE, "关闭 NPC 友军伤害", x, y));
        m_142416_(toggle(DraleRiaConfig.NPC_SWEEPING_ENABLED, "NPC 横扫", x, y + ROW));
        // The 1..16 range is fixed here rather than read from the spec; IntSlider maps its
        // position onto exactly this range in both directions.
        m_142416_(new IntSlider(
            x,
            y + ROW * 2,
            "横扫额外目标数",
            DraleRiaConfig.SWEEP_EXTRA_TARGET_COUNT,
            1,
            16
        ));
        m_142416_(new DoubleSlider(x, y + ROW * 3, "横扫最大伤害惩罚", DraleRiaConfig.SWEEP_MAX_DAMAGE_PENALTY));
        m_142416_(toggle(DraleRiaConfig.WEAPON_TRAILS_ENABLED, "刀光粒子", x, y + ROW * 4));
        // The done button calls m_7379_, so it goes through the same save-then-return path.
        m_142416_(Button.m_253074_(CommonComponents.f_130655_, button -> m_7379_())
            .m_252987_(x, y + ROW * 5 + 8, WIDTH, 20).m_253136_());
    }

    private static Button toggle(ModConfigSpec.BooleanValue value, String name, int x, int y) {
        // The current value is read at click time rather than captured, so repeated clicks keep
        // alternating and the label always matches the stored value.
        return Button.m_253074_(label(name, value.get()), button -> {
                value.set(!value.get());
                button.m_93666_(label(name, value.get()));
            })
            .m_252987_(x, y, WIDTH, 20)
            .m_253136_();
    }

    private static Component label(String name, boolean enabled) {
        return Component.m_237113_(name + ": " + (enabled ? "开" : "关"));
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 20, 0xFFFFFF);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void m_7379_() {
        // Saving comes first, so edits are written even when f_96541_ is null and no screen switch
        // happens.
        DraleRiaConfig.SPEC.save();
        if (this.f_96541_ != null) {
            this.f_96541_.m_91152_(this.parent);
        }
    }

    private static final class IntSlider extends AbstractSliderButton {
        private final ModConfigSpec.IntValue configValue;
        private final String name;
        private final int min;
        private final int max;

        IntSlider(
            int x,
            int y,
            String name,
            ModConfigSpec.IntValue configValue,
            int min,
            int max
        ) {
            // The start position normalises the stored value: a value of 4 with min 1 and max 16
            // gives (4 - 1) / 15 = 0.2.
            super(x, y, WIDTH, 20, Component.m_237119_(), (configValue.get() - min) / (double) (max - min));
            this.configValue = configValue;
            this.name = name;
            this.min = min;
            this.max = max;
            // Called once the fields are set; m_5695_ skips relabelling while configValue is still
            // null.
            m_5695_();
        }

        @Override
        protected void m_5695_() {
            if (this.configValue != null) {
                m_93666_(Component.m_237113_(name + ": " + this.configValue.get()));
            }
        }

        @Override
        protected void m_5697_() {
            // Maps the position back to an integer: 0.5 across 1..16 gives 1 + round(7.5) = 1 + 8
            // = 9.
            this.configValue.set(min + (int) Math.round(this.f_93577_ * (max - min)));
        }
    }

    private static final class DoubleSlider extends AbstractSliderButton {
        private final ModConfigSpec.DoubleValue configValue;

        DoubleSlider(int x, int y, String name, ModConfigSpec.DoubleValue configValue) {
            // The stored double is used directly as the slider position, so this setting lives on
            // a 0..1 scale.
            super(x, y, WIDTH, 20, Component.m_237119_(), configValue.get());
            this.configValue = configValue;
            m_5695_();
        }

        @Override
        protected void m_5695_() {
            if (this.configValue != null) {
                m_93666_(Component.m_237113_("横扫最大伤害惩罚: " + this.configValue.get()));
            }
        }

        @Override
        protected void m_5697_() {
            // Snaps to steps of 0.05: position 0.337 gives round(6.74) = 7, then 7 / 20 = 0.35.
            this.configValue.set(Math.round(this.f_93577_ * 20.0D) / 20.0D);
        }
    }
}
