/*
 * Bukkit event fired with a ParticipantPlayer and a quit message, with the static HandlerList that
 * Bukkit requires for custom events. The participant is fixed, but the message can change.
 */
package fr.lorlaria.uhcapi.event.participant;

import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class ParticipantQuitEvent extends Event {

    private static final HandlerList HANDLERS = new HandlerList();
    private final ParticipantPlayer participantPlayer;
    /**
     * Not final: setMessageQuit overwrites it, and getMessageQuit returns whichever value was set
     * last.
     */
    private String messageQuit;

    public ParticipantQuitEvent(ParticipantPlayer participantPlayer, String messageQuit) {
        this.participantPlayer = participantPlayer;
        this.messageQuit = messageQuit;
    }

    public ParticipantPlayer getParticipant() {
        return participantPlayer;
    }

    public String getMessageQuit() {
        return messageQuit;
    }

    public void setMessageQuit(String messageQuit) {
        this.messageQuit = messageQuit;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
