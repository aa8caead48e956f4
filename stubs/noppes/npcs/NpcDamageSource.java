// Stand-in for CustomNPCs' NpcDamageSource.
package noppes.npcs;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
public class NpcDamageSource {
    public static final ResourceKey<DamageType> NPC = new ResourceKey<>("customnpcs:npc");
}
