// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.*;
public abstract class AbstractWidget {
    /**
     * These are final here, but Minecraft's widgets can be moved and resized.
     */
    public final int x, y, width, height;
    private Component message;
    protected AbstractWidget(int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }
    public Component getMessage() { return message; }
    public void m_93666_(Component message) { this.message = message; }
    public abstract void onClick(double mouseX, double mouseY);
}
