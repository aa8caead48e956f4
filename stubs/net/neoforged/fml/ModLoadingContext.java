// Stand-in for NeoForge's ModLoadingContext.
package net.neoforged.fml;
import java.util.function.*;
public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    static ModContainer active;
    public static ModLoadingContext get() { return INSTANCE; }
    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) { active.registerExtensionPoint(point, extension); }
}
