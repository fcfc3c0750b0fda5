/*
 * Participant roles, each with a flag saying whether it can play: PLAYER can, SPECTATOR cannot.
 */
package fr.lorlaria.uhcapi.game.players;

public enum ParticipantState {

    PLAYER(true),
    SPECTATOR(false);

    private final boolean canPlay;

    ParticipantState(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public boolean isCanPlay() {
        return canPlay;
    }
}
