// Stand-in for CustomNPCs' GuiCreationEntities.
package noppes.npcs.client.gui.model;
import noppes.npcs.entity.*;
public class GuiCreationEntities extends GuiCreationScreenInterface {
    public GuiCreationEntities(EntityNPCInterface npc) { super(npc); }
    /**
     * Adds no widgets here.
     */
    public void init() { super.init(); }
}
