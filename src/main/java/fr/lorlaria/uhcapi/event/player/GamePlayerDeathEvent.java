/*
 * Bukkit event that pairs a victim and a killer, both as ParticipantPlayer, with the underlying
 * Bukkit PlayerDeathEvent. Listeners can work with game-level players and still reach the original
 * death event through getEvent(). All three fields are final and set only by the constructor.
 */
package fr.lorlaria.uhcapi.event.player;

import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.entity.PlayerDeathEvent;

public class GamePlayerDeathEvent extends Event {

    private static final HandlerList HANDLERS = new HandlerList();
    private final ParticipantPlayer participantPlayer;
    private final ParticipantPlayer killer;
    /**
     * The wrapped Bukkit death event; changes a listener makes to it act on that event itself.
     */
    private final PlayerDeathEvent event;

    public GamePlayerDeathEvent(ParticipantPlayer participantPlayer, ParticipantPlayer killer, PlayerDeathEvent event) {
        this.participantPlayer = participantPlayer;
        this.killer = killer;
        this.event = event;
    }

    public PlayerDeathEvent getEvent() {
        return event;
    }

    public ParticipantPlayer getVictim() {
        return participantPlayer;
    }

    public ParticipantPlayer getKiller() {
        return killer;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
