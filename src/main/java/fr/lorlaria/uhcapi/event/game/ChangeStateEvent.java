/*
 * Bukkit event carrying the GameState the game is moving to; the static HandlerList and
 * getHandlerList() follow the pattern Bukkit requires to register listeners for a custom event.
 */
package fr.lorlaria.uhcapi.event.game;

import fr.lorlaria.uhcapi.game.GameState;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class ChangeStateEvent extends Event {

    private static final HandlerList HANDLERS = new HandlerList();
    private final GameState gameState;

    public ChangeStateEvent(GameState gameState) {
        this.gameState = gameState;
    }

    public GameState getGameState() {
        return gameState;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
