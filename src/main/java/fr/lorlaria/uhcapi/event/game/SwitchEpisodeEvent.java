/*
 * Bukkit event carrying an episode number, with the static HandlerList and getHandlerList() that
 * Bukkit requires for listeners of a custom event class.
 */
package fr.lorlaria.uhcapi.event.game;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class SwitchEpisodeEvent extends Event {

    private static final HandlerList HANDLERS = new HandlerList();
    private final int episode;

    public SwitchEpisodeEvent(int episode) {
        this.episode = episode;
    }

    public int getEpisode() {
        return episode;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
