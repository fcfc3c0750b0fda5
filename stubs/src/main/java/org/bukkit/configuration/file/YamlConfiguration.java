// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// Flat key/value configuration kept in a file with SnakeYAML. Nested maps read from a file become dotted keys.
public class YamlConfiguration {

    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public YamlConfiguration() {
    }

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        // A null file gives an empty configuration in this stub, whereas Bukkit's
        // loadConfiguration rejects null with an IllegalArgumentException.
        if (file == null || !file.isFile() || file.length() == 0) {
            return config;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            Object loaded = new Yaml().load(reader);
            if (loaded instanceof Map) {
                config.putAll("", (Map<?, ?>) loaded);
            }
        } catch (Exception e) {
            System.err.println("Cannot load " + file + ": " + e);
        }
        return config;
    }

    private void putAll(String prefix, Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = prefix + entry.getKey();
            if (entry.getValue() instanceof Map) {
                putAll(key + ".", (Map<?, ?>) entry.getValue());
            } else if (entry.getValue() != null) {
                values.put(key, entry.getValue());
            }
        }
    }

    public void set(String path, Object value) {
        if (value == null) {
            values.remove(path);
        } else {
            // A dotted path stays one flat key, so save writes "a.b" as a single key instead of
            // the nested sections Bukkit builds. It reads back as the same key.
            values.put(path, value);
        }
    }

    public Object get(String path) {
        return values.get(path);
    }

    public boolean contains(String path) {
        return values.containsKey(path);
    }

    public void save(File file) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setIndent(2);
        String text = values.isEmpty() ? "" : new Yaml(options).dump(values);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text);
        }
    }
}
