/*
 * Drives the running game once per second, counting elapsed seconds from the timer stored in the
 * game configuration. Construction schedules the task and gives each connected participant a
 * GameScoreboard. Each run calls the optional GameUpdateTask and refreshes every scoreboard. It
 * then fires the PVP, invincibility, border and final-heal steps when the timer equals their
 * second, and finally increments the timer and writes it back.
 */
package fr.lorlaria.uhcapi.game.task;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;
import fr.lorlaria.uhcapi.game.scoreboard.GameScoreboard;
import fr.lorlaria.uhcapi.manager.GameManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class GameTask extends BukkitRunnable {

    private int timer;
    private int task;

    /**
     * the current game manager
     */
    private GameManager gameManager;

    /**
     * Define GameTask
     */
    public GameTask(){
        // Sync tasks run on the server thread, which is busy in this constructor, so the fields
        // below are set before the first run.
        task = Bukkit.getScheduler().scheduleSyncRepeatingTask(UltraHardcoreAPI.getInstance(), this, 0L, 20L);
        gameManager = UltraHardcoreAPI.getInstance().getGameManager();
        timer = gameManager.getGameConfiguration().getTimer();
        init();
    }

    public void init(){
        gameManager.getParticipantManager().getPlayingParticipants().forEach(participantPlayer -> {
            // One who is away keeps no lobby scoreboard, which the game loop could not update
            if(!participantPlayer.isConnected()) gameManager.getScoreboardManager().getScoreboardMap().remove(participantPlayer.getUniqueId());
            participantPlayer.getBukkitPlayer().ifPresent(player -> gameManager.getScoreboardManager().addScoreboard(new GameScoreboard(player)));
        });
    }

    @Override
    public void run() {

        /*
        check whether there is an update action
        */
        if(gameManager.getGameUpdateTask() != null) gameManager.getGameUpdateTask().update(timer);

        // The cast needs every scoreboard in the map to be a GameScoreboard. The border size is
        // its full width, so a 2000-block border shows 1000.
        gameManager.getScoreboardManager().getScoreboardMap().values().forEach(vScoreboard -> ((GameScoreboard) vScoreboard).updateTime(timer, gameManager.getEpisodeManager().getCurrentEpisode(), (int) gameManager.getApi().getWorldBorder().getSize()/2));

        /*
        Episode
        */
        if(timer != 0 && timer % 1200 == 0) gameManager.getEpisodeManager().switchEpisode();

        /*
        PVP
        */
        if(timer == gameManager.getGameConfiguration().getPvptimer()){
            // The checks use equality, so a timer restored past pvptimer never enables PVP here.
            gameManager.getGameConfiguration().setPvp(true);
            gameManager.getScoreboardManager().getScoreboardMap().values().forEach(vScoreboard -> ((GameScoreboard) vScoreboard).updatePVP());
            gameManager.getApi().broadcast("§aLe pvp est activé");
        }

        /*
        INVINSIBILITY
        */
        if(timer == 60) {
            gameManager.getGameConfiguration().setInvinsible(false);
            gameManager.getApi().broadcast("§aVous n'êtes plus invinsible");
        }

        /*
        BORDER
        */
        if(timer == gameManager.getGameConfiguration().getStartBorder()) {
            // Shrinks to twice borderFinal over timerBorder seconds, so borderFinal 100 gives a
            // 200-block border.
            gameManager.getApi().getWorldBorder().setSize(gameManager.getGameConfiguration().getBorderFinal() * 2, gameManager.getGameConfiguration().getTimerBorder());
            gameManager.getScoreboardManager().getScoreboardMap().values().forEach(vScoreboard -> ((GameScoreboard) vScoreboard).removeBorder());
            gameManager.getApi().broadcast("§aLa bordure est entrain de rétrecir");
        }


        if(timer == 600) {
            /*
            FINAL HEAL
            */
            if(gameManager.getScenarioManager().getScenario(ScenarioType.FINAL_HEAL).isEnabled()){
                gameManager.getParticipantManager().getPlayingParticipants().forEach(player -> {
                    player.getBukkitPlayer().ifPresent(target -> {
                        // Restores full health and sets food to 20, the maximum hunger level.
                        target.setHealth(target.getMaxHealth());
                        target.setFoodLevel(20);
                    });
                });
            }
        }

        // Incrementing last means every check above sees the second just shown.
        addTimer();
    }

    /**
     * Increment timer
     */
    public void addTimer(){
        timer++;
        // Storing the value lets others, such as FinishScoreboard, read the elapsed seconds.
        gameManager.getGameConfiguration().setTimer(timer);
    }

    public int getTimer(){ return timer;}
}
