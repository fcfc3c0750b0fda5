package fr.lorlaria.uhcapi.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class YamlFile {

    private final File file;
    private YamlConfiguration configuration;

    /**
     * Define a YAML file
     *
     * @param file the file, in the plugin's data folder
     */
    public YamlFile(File file) {
        this.file = file;
    }

    /**
     * Load the file, creating it when it does not exist
     *
     * @return whether the file already existed
     */
    public boolean create() {
        boolean exists = this.file.exists();
        this.configuration = YamlConfiguration.loadConfiguration(this.file);
        if (!exists) {
            save();
        }
        return exists;
    }

    public void set(String path, Object value) {
        this.configuration.set(path, value);
    }

    public Object get(String path) {
        return this.configuration.get(path);
    }

    public void save() {
        try {
            this.configuration.save(this.file);
        } catch (IOException exception) {
            throw new IllegalStateException("Could not save " + this.file, exception);
        }
    }
}
