// Stand-in for NeoForge's DeferredRegister: fills the built-in registry.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
public record DeferredRegister<T>(ResourceKey<? extends Registry<T>> registry, String namespace, Map<String, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace, new LinkedHashMap<>());
    }
    public void register(String name, Supplier<? extends T> entry) { entries.put(name, entry); }
    /**
     * Ignores the bus and registers at once; NeoForge waits for the registration event on that
     * bus.
     */
    public void register(IEventBus modBus) {
        Registry<T> target = BuiltInRegistries.ACCESS.registryOrThrow(registry);
        entries.forEach((name, entry) -> target.register(new ResourceKey<>(namespace + ":" + name), entry.get()));
    }
}
