// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

    void registerEvents(Listener listener, Plugin plugin);

    void callEvent(Event event);

    Plugin[] getPlugins();

    Plugin getPlugin(String name);

    void enablePlugin(Plugin plugin);

    void disablePlugins();
}
