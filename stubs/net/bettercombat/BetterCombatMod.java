// Stand-in for BetterCombat's common entry.
package net.bettercombat;
import net.bettercombat.config.*;
import net.tinyconfig.*;
public class BetterCombatMod {
    public static Object config;
    public static ConfigManager<TrailConfig> trailConfig = new ConfigManager<>(null);
    public static Object getConfig() { return config; }
}
