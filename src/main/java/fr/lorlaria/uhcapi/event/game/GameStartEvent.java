/*
 * A cancellable Bukkit event that carries the GameManager whose game is starting. Listeners can
 * read that manager or call setCancelled(true), but the flag only matters if the code firing the
 * event checks isCancelled afterwards.
 */
package fr.lorlaria.uhcapi.event.game;

import fr.lorlaria.uhcapi.manager.GameManager;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class GameStartEvent extends Event implements Cancellable {

    private static final HandlerList HANDLERS = new HandlerList();
    private final GameManager gameManager;
    private boolean cancelled;

    public GameStartEvent(GameManager gameManager) {
        this.gameManager = gameManager;
    }

    public GameManager getGameManager() {
        return gameManager;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    /**
     * Bukkit finds an event's listeners through this static method, so it must return the same
     * HANDLERS list that getHandlers gives.
     */
    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
