// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private String name;
    private Server server;
    private Logger logger;
    private File dataFolder;
    private boolean enabled;

    /**
     * Makes no check, unlike Bukkit, whose constructor throws unless the class was loaded by a
     * plug-in class loader.
     */
    public JavaPlugin() {
    }

    // Called by JavaPluginLoader right after the plug-in is created.
    final void init(String name, Server server, Logger logger, File dataFolder) {
        this.name = name;
        this.server = server;
        this.logger = logger;
        this.dataFolder = dataFolder;
    }

    final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    @Override
    public String toString() {
        return name;
    }
}
