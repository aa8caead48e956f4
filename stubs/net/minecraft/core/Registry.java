// Stand-in for Minecraft's Registry: values by "namespace:path" name.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
    private final Map<String, T> values = new HashMap<>();
    public void register(ResourceKey<T> key, T value) { values.put(key.location(), value); }
    /**
     * Returns the value itself here, not a holder as in Minecraft.
     */
    public T getHolderOrThrow(ResourceKey<T> key) { return Objects.requireNonNull(values.get(key.location()), key.location()); }
    public String getKey(T value) {
        return values.keySet().stream().filter(key -> values.get(key) == value).findFirst().orElse(null);
    }
}
