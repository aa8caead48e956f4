// Stand-in for BetterCombat's client entry.
package net.bettercombat.client;
import net.bettercombat.config.*;
public class BetterCombatClientMod {
    public static ClientConfig config = new ClientConfig();
}
