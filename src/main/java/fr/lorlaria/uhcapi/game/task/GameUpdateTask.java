package fr.lorlaria.uhcapi.game.task;

/**
 * Optional hook that GameTask calls each second, before it updates the scoreboards.
 */
public interface GameUpdateTask {

    /**
     * Update method for each task
     *
     * @param timer elapsed game time in seconds
     */
    void update(int timer);
}
