// Stand-in for CustomNPCs' GuiButtonNop: a press steps its value, then calls the handler.
package noppes.npcs.shared.client.gui.components;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public class GuiButtonNop extends Button {
    public final int id;
    private final String[] display;
    private int value;
    public GuiButtonNop(Object gui, int id, int x, int y, int width, int height, OnPress onPress, int value, String[] display) {
        super(x, y, width, height, Component.m_237113_(display[value]), onPress);
        this.id = id; this.display = display; this.value = value;
    }
    public int getValue() { return value; }
    public void onPress() {
        value = (value + 1) % display.length;
        m_93666_(Component.m_237113_(display[value]));
        super.onPress();
    }
}
