/*
 * Base for a team: it holds the shared API handle, an optional plate and a capacity, and
 * subclasses decide how members are stored and how joining and leaving work. The capacity is only
 * stored here; TeamManager.randomTeam is the code shown that reads it before adding a player.
 */
package fr.lorlaria.uhcapi.game.team;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.plate.Plate;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;

import java.util.List;

public abstract class AbstractTeam {

    protected final UltraHardcoreAPI api;
    private Plate plate;
    private int maxSize;

    public AbstractTeam(final UltraHardcoreAPI api, int size) {
        this.api = api;
        this.maxSize = size;
    }

    public abstract void join(final ParticipantPlayer participantPlayer);

    public abstract void quit(final ParticipantPlayer participantPlayer);

    public abstract List<ParticipantPlayer> getMembers();

    public Plate getPlate() {
        return plate;
    }

    public void setPlate(Plate plate) {
        this.plate = plate;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
}
