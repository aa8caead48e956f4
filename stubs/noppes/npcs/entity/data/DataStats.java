// Stand-in for CustomNPCs' DataStats.
package noppes.npcs.entity.data;
public class DataStats {
    public final DataMelee melee = new DataMelee();
}
