package org.draleria;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

/**
 * Client-only entry point that gives this mod its own configuration screen.
 */
@Mod(value = "draleria", dist = Dist.CLIENT)
public final class DraleRiaClient {

    public DraleRiaClient(ModContainer container) {
        org.draleria.client.DraleRiaClient.registerConfigScreen();
    }
}
