/*
 * Ends the game through a counter of runs; it does not schedule itself, so the caller must. The
 * first run gives every online player a FinishScoreboard, broadcasts the winners' names and sets
 * FINISH. The run where the counter reaches 60, the sixty-first, shuts the server down.
 */
package fr.lorlaria.uhcapi.game.task;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.scoreboard.FinishScoreboard;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class FinishTask extends BukkitRunnable  {

    private List<Player> winners;
    private int timer = 0;


    /**
     * Define FinishTask
     */
    public FinishTask(List<Player> winners) {
        this.winners = winners;
    }

    /**
     * Define scoreboards
     */
    private void init() {
        Bukkit.getOnlinePlayers().forEach(player -> {
            UltraHardcoreAPI.getInstance().getGameManager().getScoreboardManager().addScoreboard(new FinishScoreboard(player));
        });
    }

    @Override
    public void run() {

        if(timer == 0){
            init();
            StringBuilder stringBuilder = new StringBuilder("Bravo à ");
            // Each name is followed by a space, so the message ends with one.
            winners.forEach(player -> stringBuilder.append(player.getName() + " "));
            UltraHardcoreAPI.getInstance().broadcast(stringBuilder.toString());
            UltraHardcoreAPI.getInstance().getGameManager().setState(GameState.FINISH);
        }

        if(timer == 60) Bukkit.getServer().shutdown();

        timer++;
    }
}
