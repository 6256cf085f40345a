// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// Reads assets/<domain>/lang/en_us.lang of each domain that has items, the first time a text is asked for.
public class I18n {
    private static Map<String, String> properties;

    public static String func_135052_a(String format, Object... parameters) {
        String text = properties().get(format);
        // A format that does not fit the parameters throws here; Minecraft catches that and
        // returns "Format error: " followed by the text.
        return text == null ? format : String.format(text, parameters);
    }

    private static synchronized Map<String, String> properties() {
        if (properties == null) {
            properties = new HashMap<>();
            for (String domain : ForgeRegistries.ITEMS.getKeys().stream().map(ResourceLocation::func_110624_b).distinct().toArray(String[]::new)) {
                InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_us.lang");
                if (in == null) {
                    continue;
                }
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                    reader.lines().filter(line -> !line.startsWith("#") && line.contains("="))
                            .forEach(line -> properties.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1)));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return properties;
    }
}
