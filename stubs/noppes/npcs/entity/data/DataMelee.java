// Stand-in for CustomNPCs' DataMelee.
package noppes.npcs.entity.data;
public class DataMelee {
    public int strength = 5;
    public int getStrength() { return strength; }
}
