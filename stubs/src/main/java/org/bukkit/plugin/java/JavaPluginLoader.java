// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader {

    private JavaPluginLoader() {
    }

    // Reads name and main from plugin.yml, creates the main class and hands it the server, a logger and its data folder.
    public static JavaPlugin load(Server server, InputStream pluginYml, ClassLoader classes, File pluginsFolder)
            throws Exception {
        Object loaded = new Yaml().load(pluginYml);
        if (!(loaded instanceof Map)) {
            throw new IllegalArgumentException("plugin.yml is empty or not a map");
        }
        Map<?, ?> description = (Map<?, ?>) loaded;
        Object name = description.get("name");
        Object main = description.get("main");
        if (name == null || main == null) {
            throw new IllegalArgumentException("plugin.yml needs both name and main");
        }
        Class<?> mainClass = Class.forName(String.valueOf(main), true, classes);
        if (!JavaPlugin.class.isAssignableFrom(mainClass)) {
            throw new IllegalArgumentException(main + " does not extend JavaPlugin");
        }
        JavaPlugin plugin = (JavaPlugin) mainClass.getDeclaredConstructor().newInstance();
        String pluginName = String.valueOf(name);
        plugin.init(pluginName, server, Logger.getLogger(pluginName), new File(pluginsFolder, pluginName));
        return plugin;
    }

    // Lets SimplePluginManager flip the enabled flag of a JavaPlugin (other Plugin kinds keep their own).
    public static void setEnabled(Plugin plugin, boolean enabled) {
        if (plugin instanceof JavaPlugin) {
            ((JavaPlugin) plugin).setEnabled(enabled);
        }
    }
}
