// Stand-in for CustomNPCs' GuiCreationScreenInterface.
package noppes.npcs.client.gui.model;
import java.util.*;
import noppes.npcs.entity.*;
import noppes.npcs.shared.client.gui.components.*;
public class GuiCreationScreenInterface {
    public final Map<Integer, GuiLabel> labels = new HashMap<>();
    public final Map<Integer, GuiButtonNop> buttons = new HashMap<>();
    protected EntityNPCInterface npc;
    protected int guiLeft, guiTop;
    public GuiCreationScreenInterface(EntityNPCInterface npc) { this.npc = npc; }
    public void init() { labels.clear(); buttons.clear(); }
    public void addLabel(GuiLabel label) { labels.put(label.id, label); }
    public void addButton(GuiButtonNop button) { buttons.put(button.id, button); }
}
