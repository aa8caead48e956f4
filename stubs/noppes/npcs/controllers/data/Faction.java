// Stand-in for CustomNPCs' Faction: friendliness by player points.
package noppes.npcs.controllers.data;
import java.util.*;
import net.minecraft.world.entity.player.*;
public class Faction {
    public final int id;
    public int defaultPoints = 1000, friendlyPoints = 1500;
    public final Map<Player, Integer> playerPoints = new HashMap<>();
    public final Set<Integer> attackFactions = new HashSet<>();
    public Faction(int id) { this.id = id; }
    /**
     * Points come from this map here, not from saved player data.
     */
    public boolean isFriendlyToPlayer(Player player) { return playerPoints.getOrDefault(player, defaultPoints) >= friendlyPoints; }
    public boolean hostileToFaction(int factionId) { return attackFactions.contains(factionId); }
}
