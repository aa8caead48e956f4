// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public class Screen {
    public final List<AbstractWidget> renderables = new ArrayList<>();
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Object f_96547_;
    public int f_96543_, f_96544_;
    protected Screen(Component title) { this.f_96539_ = title; }
    public void init(Minecraft minecraft, int width, int height) {
        // Leaves f_96547_ null here, whereas Minecraft's init also sets it from the client.
        f_96541_ = minecraft; f_96543_ = width; f_96544_ = height; renderables.clear();
        m_7856_();
    }
    protected void m_7856_() {}
    protected <T extends AbstractWidget> T m_142416_(T widget) { renderables.add(widget); return widget; }
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    public void m_280273_(GuiGraphics graphics) {}
    public void m_7379_() { f_96541_.m_91152_(null); }
}
