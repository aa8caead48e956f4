// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;
import net.minecraft.network.chat.*;
public class GuiGraphics {
    /**
     * Draws nothing here, unlike Minecraft, which renders the text.
     */
    public void m_280653_(Object font, Component text, int x, int y, int color) {}
}
