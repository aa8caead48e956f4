// Stand-in for CustomNPCs' EntityNPCInterface.
package noppes.npcs.entity;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import noppes.npcs.controllers.data.*;
import noppes.npcs.entity.data.*;
public class EntityNPCInterface extends Mob {
    public Faction faction = new Faction(0);
    public final DataStats stats = new DataStats();
    public DataDisplay display = new DataDisplay(this);
    /** Set to have the NPC's data sent to clients. */
    public boolean updateClient;
    public EntityNPCInterface(Level level) { super(level); }
    public void tick() { super.tick(); }
}
