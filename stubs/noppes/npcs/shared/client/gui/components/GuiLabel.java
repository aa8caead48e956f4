// Stand-in for CustomNPCs' GuiLabel.
package noppes.npcs.shared.client.gui.components;
import net.minecraft.client.resources.language.*;
public class GuiLabel {
    public final int id;
    public final String text;
    public GuiLabel(int id, String key, int x, int y) { this.id = id; this.text = I18n.get(key); }
}
