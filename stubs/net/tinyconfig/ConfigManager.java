// Stand-in for tiny-config's ConfigManager.
package net.tinyconfig;
public class ConfigManager<T> {
    public T value;
    public ConfigManager(T value) { this.value = value; }
}
