// Stand-in for NeoForge's mod loader: starts the client with the mod that neoforge.mods.toml names.
package net.neoforged.fml;
import java.nio.file.*;
import java.util.*;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
public final class ModLoader {
    public static ModContainer startClient(Path gameDir) throws Exception {
        var modsToml = ClassLoader.getSystemResource("META-INF/neoforge.mods.toml");
        // Only the first mod in the file is loaded, where NeoForge loads every mod the file lists.
        String modId = new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
        ModContainer mod = new ModContainer(modId);
        ModList.get().loaded.add(modId);
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            // Finds candidate classes by scanning their bytes, not through NeoForge's annotation
            // scan data.
            if (new String(Files.readAllBytes(file), "ISO-8859-1").contains("Lnet/neoforged/fml/common/")) {
                classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.')));
            }
        }
        ModLoadingContext.active = mod;
        for (Class<?> type : classes) {
            Mod entry = type.getAnnotation(Mod.class);
            if (entry == null || !entry.value().equals(modId) || !List.of(entry.dist()).contains(Dist.CLIENT)) continue;
            var constructor = type.getConstructors()[0];
            constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                .map(p -> p == ModContainer.class ? mod : p == Dist.class ? Dist.CLIENT : mod.getEventBus()).toArray());
        }
        ModLoadingContext.active = null;
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == EventBusSubscriber.Bus.MOD
                && List.of(subscriber.value()).contains(Dist.CLIENT)) mod.getEventBus().register(type);
        }
        Path configDir = Files.createDirectories(gameDir.resolve("config"));
        mod.configs.forEach((file, spec) -> spec.load(configDir.resolve(file)));
        post(mod, new RegisterParticleProvidersEvent(Minecraft.getInstance().particleEngine));
        post(mod, new FMLClientSetupEvent());
        return mod;
    }
    public static void post(ModContainer mod, Event event) {
        mod.getEventBus().post(event);
        if (event instanceof FMLClientSetupEvent setup) setup.runWork();
    }
}
