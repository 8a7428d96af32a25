// Stand-in for the Bukkit API: settings kept as YAML, read and written by the served snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    /** Empty settings where the file is missing or can't be read, as on a server, which logs the error. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try {
                Object data = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                if (data instanceof Map) {
                    config.root = sections((Map<?, ?>) data);
                }
            } catch (IOException | RuntimeException e) {
                System.err.println("Cannot load " + file + ": " + e);
            }
        }
        return config;
    }

    /** Keys become text, so that "Unbreaking.0" finds a key that YAML read as the number 0. */
    private static Map<String, Object> sections(Map<?, ?> map) {
        Map<String, Object> section = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            Object value = e.getValue();
            section.put(String.valueOf(e.getKey()), value instanceof Map ? sections((Map<?, ?>) value) : value);
        }
        return section;
    }

    @Override
    public String saveToString() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(options).dump(root);
    }
}
