// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredListener;

public class HandlerList {

    // Every HandlerList ever created, so that unregisterAll can reach them all.
    private static final List<HandlerList> ALL = new ArrayList<HandlerList>();

    private final Map<EventPriority, List<RegisteredListener>> byPriority =
            new EnumMap<EventPriority, List<RegisteredListener>>(EventPriority.class);
    private RegisteredListener[] baked;

    public HandlerList() {
        for (EventPriority priority : EventPriority.values()) {
            byPriority.put(priority, new ArrayList<RegisteredListener>());
        }
        synchronized (ALL) {
            ALL.add(this);
        }
    }

    public synchronized void register(RegisteredListener listener) {
        // Adds duplicates silently. The real method throws IllegalStateException when the listener
        // is already registered at that priority.
        byPriority.get(listener.getPriority()).add(listener);
        baked = null;
    }

    public synchronized void unregister(Listener listener) {
        for (List<RegisteredListener> list : byPriority.values()) {
            Iterator<RegisteredListener> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().getListener() == listener) {
                    it.remove();
                    baked = null;
                }
            }
        }
    }

    public synchronized void unregister(Plugin plugin) {
        for (List<RegisteredListener> list : byPriority.values()) {
            Iterator<RegisteredListener> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().getPlugin() == plugin) {
                    it.remove();
                    baked = null;
                }
            }
        }
    }

    // LOWEST..MONITOR, registration order within a priority; a snapshot safe to iterate.
    public synchronized RegisteredListener[] getRegisteredListeners() {
        if (baked == null) {
            List<RegisteredListener> all = new ArrayList<RegisteredListener>();
            for (EventPriority priority : EventPriority.values()) {
                all.addAll(byPriority.get(priority));
            }
            baked = all.toArray(new RegisteredListener[0]);
        }
        return baked;
    }

    public static void unregisterAll(Listener listener) {
        for (HandlerList list : snapshot()) {
            list.unregister(listener);
        }
    }

    public static void unregisterAll(Plugin plugin) {
        for (HandlerList list : snapshot()) {
            list.unregister(plugin);
        }
    }

    private static List<HandlerList> snapshot() {
        synchronized (ALL) {
            return new ArrayList<HandlerList>(ALL);
        }
    }
}
