/*
 * Bukkit event fired with a ParticipantPlayer and a join message, with the static HandlerList that
 * Bukkit requires for custom events. The participant is fixed, but the message can change.
 */
package fr.lorlaria.uhcapi.event.participant;

import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class ParticipantJoinEvent extends Event {

    private static final HandlerList HANDLERS = new HandlerList();
    private final ParticipantPlayer participant;
    /**
     * Not final: setMessageJoin overwrites it, and getMessageJoin returns whichever value was set
     * last.
     */
    private String messageJoin;

    public ParticipantJoinEvent(ParticipantPlayer participant, String messageJoin) {
        this.participant = participant;
        this.messageJoin = messageJoin;
    }

    public void setMessageJoin(String messageJoin) {
        this.messageJoin = messageJoin;
    }

    public String getMessageJoin() {
        return messageJoin;
    }

    public ParticipantPlayer getParticipant() {
        return participant;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
