/*
 * Counts game episodes starting from 1. switchEpisode moves the counter on, fires a
 * SwitchEpisodeEvent with the new number and broadcasts it to the server.
 */
package fr.lorlaria.uhcapi.manager;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.event.game.SwitchEpisodeEvent;

public class EpisodeManager {

    private final UltraHardcoreAPI api;

    private int currentEpisode;

    public EpisodeManager(final UltraHardcoreAPI api) {
        this.api = api;

        currentEpisode = 1;
    }

    public void switchEpisode() {
        // The counter goes up first, so the event and the message both report the new episode,
        // e.g. 1 becomes 2; incrementEpisode alone neither fires nor broadcasts.
        this.incrementEpisode();

        api.getServer().getPluginManager().callEvent(new SwitchEpisodeEvent(currentEpisode));
        api.getServer().broadcastMessage("Next episode: " + currentEpisode);
    }

    public void incrementEpisode() {
        currentEpisode++;
    }

    public int getNextEpisode() {
        return currentEpisode + 1;
    }

    public int getCurrentEpisode() {
        return currentEpisode;
    }
}
