// Stand-in for NeoForge's ModConfigSpec: values kept in a TOML file.
package net.neoforged.neoforge.common;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Function;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
public class ModConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private FileConfig config;
    /** A missing or invalid value takes its default. */
    public void load(Path file) {
        config = FileConfig.builder(file, TomlFormat.instance()).sync().build();
        config.load();
        // Only defined paths are checked; unlike NeoForge, which also removes keys the spec does
        // not define, other entries in the file are kept.
        for (ConfigValue<?> value : values) {
            if (value.convert.apply(config.get(value.path)) == null) config.set(value.path, value.defaultValue);
        }
        save();
    }
    public void save() { config.save(); }
    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        /** Comments are not written here. */
        public Builder comment(String... lines) { return this; }
        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, defaultValue, raw -> raw instanceof Boolean b ? b : null);
        }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(), path, defaultValue, raw -> raw instanceof Integer n && n >= min && n <= max ? n : null);
        }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(), path, defaultValue, raw -> raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null);
        }
        private <T, V extends ConfigValue<T>> V add(V value, String path, T defaultValue, Function<Object, T> convert) {
            value.spec = spec; value.path = path; value.defaultValue = defaultValue; value.convert = convert;
            spec.values.add(value);
            return value;
        }
        public ModConfigSpec build() { return spec; }
    }
    public static class ConfigValue<T> {
        ModConfigSpec spec;
        String path;
        T defaultValue;
        Function<Object, T> convert;
        public T get() {
            if (spec.config == null) throw new IllegalStateException("Config not loaded yet: " + path);
            return Objects.requireNonNullElse(convert.apply(spec.config.get(path)), defaultValue);
        }
        public void set(T value) { get(); spec.config.set(path, value); }
    }
    public static class BooleanValue extends ConfigValue<Boolean> {}
    public static class IntValue extends ConfigValue<Integer> {}
    public static class DoubleValue extends ConfigValue<Double> {}
}
