// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;
import java.util.*;
import java.util.function.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;
public class ModContainer {
    private final String modId;
    private final IEventBus eventBus = BusBuilder.builder().build();
    private final Map<Class<?>, Supplier<?>> extensions = new HashMap<>();
    final Map<String, ModConfigSpec> configs = new HashMap<>();
    public ModContainer(String modId) { this.modId = modId; }
    public IEventBus getEventBus() { return eventBus; }
    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) { extensions.put(point, extension); }
    public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(extensions.get(point)).map(s -> point.cast(s.get())); }
    /**
     * Only records the spec under its file name; NeoForge's also loads and saves the file.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        configs.put(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml", spec);
    }
}
