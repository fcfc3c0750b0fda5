// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader {

    private JavaPluginLoader() {
    }

    // Reads plugin.yml, which needs name and main (depend, if there, is a list).
    public static Map<?, ?> describe(InputStream pluginYml) {
        Object loaded = new Yaml().load(pluginYml);
        if (!(loaded instanceof Map)) {
            throw new IllegalArgumentException("plugin.yml is empty or not a map");
        }
        Map<?, ?> description = (Map<?, ?>) loaded;
        if (description.get("name") == null || description.get("main") == null) {
            throw new IllegalArgumentException("plugin.yml needs both name and main");
        }
        Object depend = description.get("depend");
        if (depend != null && !(depend instanceof List)) {
            throw new IllegalArgumentException("depend of plugin.yml is not a list");
        }
        return description;
    }

    // Creates the main class that plugin.yml names and hands it the server, a logger and its data folder.
    public static JavaPlugin load(Server server, Map<?, ?> description, ClassLoader classes, File pluginsFolder)
            throws Exception {
        Object main = description.get("main");
        Class<?> mainClass = Class.forName(String.valueOf(main), true, classes);
        if (!JavaPlugin.class.isAssignableFrom(mainClass)) {
            throw new IllegalArgumentException(main + " does not extend JavaPlugin");
        }
        JavaPlugin plugin = (JavaPlugin) mainClass.getDeclaredConstructor().newInstance();
        String pluginName = String.valueOf(description.get("name"));
        plugin.init(pluginName, server, Logger.getLogger(pluginName), new File(pluginsFolder, pluginName));
        return plugin;
    }

    // Lets SimplePluginManager flip the enabled flag of a JavaPlugin (other Plugin kinds keep their own).
    public static void setEnabled(Plugin plugin, boolean enabled) {
        if (plugin instanceof JavaPlugin) {
            ((JavaPlugin) plugin).setEnabled(enabled);
        }
    }

    // One per plug-in jar, as on the real server: a class that is neither the server's nor in the jar comes from
    // the jars of the other loaded plug-ins (those of the list).
    public static final class PluginClassLoader extends URLClassLoader {

        private final List<PluginClassLoader> loaders;

        public PluginClassLoader(File jar, ClassLoader parent, List<PluginClassLoader> loaders) throws MalformedURLException {
            super(new URL[] {jar.toURI().toURL()}, parent);
            this.loaders = loaders;
        }

        @Override
        protected Class<?> findClass(String name) throws ClassNotFoundException {
            try {
                return super.findClass(name);
            } catch (ClassNotFoundException e) {
                for (PluginClassLoader other : loaders) {
                    if (other != this) {
                        try {
                            return other.findInJar(name);
                        } catch (ClassNotFoundException notThere) {
                            // ask the next one
                        }
                    }
                }
                throw e;
            }
        }

        // A class of this jar only, never asking the other loaders (that would go round in circles).
        private Class<?> findInJar(String name) throws ClassNotFoundException {
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                return loaded != null ? loaded : super.findClass(name);
            }
        }
    }
}
