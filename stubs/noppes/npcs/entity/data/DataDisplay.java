// Stand-in for CustomNPCs' DataDisplay.
package noppes.npcs.entity.data;
import noppes.npcs.entity.*;
public class DataDisplay {
    public final EntityNPCInterface npc;
    public DataDisplay(EntityNPCInterface npc) { this.npc = npc; }
}
