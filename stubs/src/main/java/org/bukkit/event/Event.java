// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.event;

public abstract class Event {

    public abstract HandlerList getHandlers();

    public String getEventName() {
        return getClass().getSimpleName();
    }

    public enum Result {
        DENY, DEFAULT, ALLOW
    }
}
