// Stand-in for BetterCombat's client config.
package net.bettercombat.config;
public class ClientConfig {
    public boolean isShowingWeaponTrails = true;
}
