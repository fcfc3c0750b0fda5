package fr.lorlaria.uhcapi.game;

/**
 * Game phases, each flagged by whether joining is allowed; only WAITING and STARTING allow it.
 */
public enum GameState {

    WAITING(true),
    STARTING(true),
    TELEPORTING(false),
    PLAYING(false),
    FINISH(false);

    private final boolean allowJoin;

    GameState(boolean allowJoin) {
        this.allowJoin = allowJoin;
    }

    public boolean isAllowJoin() {
        return allowJoin;
    }
}
