// Stand-in for NeoForge's ModList.
package net.neoforged.fml;
import java.util.*;
public class ModList {
    private static final ModList INSTANCE = new ModList();
    /**
     * Starts empty, unlike NeoForge's list, which holds every loaded mod.
     */
    public final Set<String> loaded = new HashSet<>();
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return loaded.contains(modId); }
}
