package org.draleria.compat.bcp;

import net.neoforged.fml.ModList;

/**
 * 检测 bc_particle 是否存在。
 */
public final class BcParticleCompat {
    public static final String MOD_ID = "bc_particle";

    private BcParticleCompat() {
    }

    /**
     * True when NeoForge lists the bc_particle mod ID as loaded; in that case the client skips its
     * own slash trails.
     */
    public static boolean isLoaded() {
        return ModList.get().isLoaded(MOD_ID);
    }
}
