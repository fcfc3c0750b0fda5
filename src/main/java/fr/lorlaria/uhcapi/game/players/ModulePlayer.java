/*
 * Base class for module-specific player data, tied to the GamePlayer it is built with.
 */
package fr.lorlaria.uhcapi.game.players;

public abstract class ModulePlayer {

    protected final GamePlayer gamePlayer;

    public ModulePlayer(GamePlayer gamePlayer) {
        this.gamePlayer = gamePlayer;
    }

    public GamePlayer getGamePlayer() {
        return gamePlayer;
    }
}
