// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class RegistryAccess {
    private final Map<String, Registry<?>> registries = new HashMap<>();
    /**
     * An unknown key gets a new empty registry here, where Minecraft's throws.
     */
    @SuppressWarnings("unchecked")
    public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) registries.computeIfAbsent(key.location(), k -> new Registry<>()); }
}
