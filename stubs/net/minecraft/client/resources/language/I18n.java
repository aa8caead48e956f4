// Stand-in for Minecraft's I18n: en_us text from the loaded mods' lang files.
package net.minecraft.client.resources.language;
import java.io.*;
import java.util.regex.*;
import net.neoforged.fml.*;
public final class I18n {
    /**
     * Reads only en_us files and takes no format arguments, unlike Minecraft's I18n.get(String,
     * Object...).
     */
    public static String get(String key) {
        for (String namespace : ModList.get().loaded) {
            try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
                Matcher entry = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"([^\"]*)\"").matcher(in == null ? "" : new String(in.readAllBytes()));
                if (entry.find()) return entry.group(1);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return key;
    }
}
