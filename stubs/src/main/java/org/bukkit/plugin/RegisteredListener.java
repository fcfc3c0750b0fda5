// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class RegisteredListener {

    private final Listener listener;
    private final Method method;
    private final EventPriority priority;
    private final Plugin plugin;
    private final Class<? extends Event> eventClass;

    public RegisteredListener(Listener listener, Method method, EventPriority priority, Plugin plugin,
            Class<? extends Event> eventClass) {
        this.listener = listener;
        this.method = method;
        this.priority = priority;
        this.plugin = plugin;
        this.eventClass = eventClass;
        method.setAccessible(true);
    }

    public Listener getListener() {
        return listener;
    }

    public EventPriority getPriority() {
        return priority;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    // Several event classes share one HandlerList: only call the handler for its own event class,
    // and not for an event cancelled before it if it ignores those.
    public void callEvent(Event event) {
        if (!eventClass.isInstance(event) || event instanceof Cancellable && ((Cancellable) event).isCancelled()
                && method.getAnnotation(EventHandler.class).ignoreCancelled()) {
            return;
        }
        try {
            method.invoke(listener, event);
        } catch (InvocationTargetException e) {
            report(event, e.getCause());
        } catch (Throwable t) {
            report(event, t);
        }
    }

    /**
     * Unlike the server, which logs this failure through its own logger, this stub prints it to
     * System.err.
     */
    private void report(Event event, Throwable t) {
        String owner = plugin == null ? "?" : plugin.getName();
        System.err.println("Could not pass event " + event.getEventName() + " to " + owner
                + " (" + listener.getClass().getName() + "." + method.getName() + ")");
        t.printStackTrace();
    }
}
