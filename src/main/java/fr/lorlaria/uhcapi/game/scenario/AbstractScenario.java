/*
 * Base class for optional scenarios that are Bukkit listeners: registerListener turns a scenario
 * on by registering its handlers with the plugin, unregisterListener turns it off by removing
 * them, and enabled records which of the two was called last.
 */
package fr.lorlaria.uhcapi.game.scenario;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;

import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public abstract class AbstractScenario implements Listener {

    protected final UltraHardcoreAPI api = UltraHardcoreAPI.getInstance();

    private boolean enabled;

    public void registerListener() {

        this.enabled = true;

        this.api.getServer().getPluginManager().registerEvents(this, this.api);
    }

    public void unregisterListener() {

        this.enabled = false;

        HandlerList.unregisterAll(this);

    }

    public boolean isEnabled() {
        return enabled;
    }
}
