// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPluginLoader;

public class SimplePluginManager implements PluginManager {

    private final Server server;
    private final List<Plugin> plugins = new ArrayList<Plugin>();

    public SimplePluginManager(Server server) {
        this.server = server;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        Set<Method> methods = new LinkedHashSet<Method>();
        for (Method method : listener.getClass().getMethods()) {
            methods.add(method);
        }
        for (Method method : listener.getClass().getDeclaredMethods()) {
            methods.add(method);
        }
        for (Method method : methods) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler == null || method.isBridge() || method.isSynthetic()) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                System.err.println(pluginName(plugin) + " tried to register an invalid @EventHandler "
                        + listener.getClass().getName() + "." + method.getName());
                continue;
            }
            Class<? extends Event> eventClass = params[0].asSubclass(Event.class);
            handlerListOf(eventClass).register(
                    new RegisteredListener(listener, method, handler.priority(), plugin, eventClass));
        }
    }

    // The list lives in the first class, walking up from the event class, that declares a static getHandlerList().
    private static HandlerList handlerListOf(Class<? extends Event> eventClass) {
        Class<?> type = eventClass;
        while (type != null && Event.class.isAssignableFrom(type) && type != Event.class) {
            try {
                Method getter = type.getDeclaredMethod("getHandlerList");
                if (Modifier.isStatic(getter.getModifiers())) {
                    getter.setAccessible(true);
                    return (HandlerList) getter.invoke(null);
                }
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (Exception e) {
                throw new IllegalStateException("Cannot get the handler list of " + type.getName(), e);
            }
            type = type.getSuperclass();
        }
        throw new IllegalArgumentException("Unable to find handler list for event " + eventClass.getName()
                + ": a static getHandlerList method is required");
    }

    @Override
    public void callEvent(Event event) {
        // Catches nothing here, unlike Bukkit, which logs an exception thrown by a listener and
        // goes on with the next one.
        for (RegisteredListener listener : event.getHandlers().getRegisteredListeners()) {
            listener.callEvent(event);
        }
    }

    @Override
    public synchronized Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    @Override
    public synchronized Plugin getPlugin(String name) {
        for (Plugin plugin : plugins) {
            if (plugin.getName().equals(name)) {
                return plugin;
            }
        }
        return null;
    }

    @Override
    public void enablePlugin(Plugin plugin) {
        synchronized (this) {
            if (!plugins.contains(plugin)) {
                plugins.add(plugin);
            }
        }
        if (plugin.isEnabled()) {
            return;
        }
        try {
            JavaPluginLoader.setEnabled(plugin, true);
            plugin.onEnable();
        } catch (Throwable t) {
            System.err.println("Error occurred while enabling " + pluginName(plugin));
            t.printStackTrace();
            JavaPluginLoader.setEnabled(plugin, false);
            HandlerList.unregisterAll(plugin);
        }
    }

    @Override
    public void disablePlugins() {
        Plugin[] all = getPlugins();
        for (int i = all.length - 1; i >= 0; i--) {
            Plugin plugin = all[i];
            if (!plugin.isEnabled()) {
                continue;
            }
            try {
                plugin.onDisable();
            } catch (Throwable t) {
                System.err.println("Error occurred while disabling " + pluginName(plugin));
                t.printStackTrace();
            }
            JavaPluginLoader.setEnabled(plugin, false);
            HandlerList.unregisterAll(plugin);
        }
    }

    private static String pluginName(Plugin plugin) {
        return plugin == null ? "?" : plugin.getName();
    }
}
