/*
 * Runs a ten-second start countdown that, once it reaches zero, prepares the game and hands over
 * to teleportation. Constructing the object schedules it, so each instance is already running;
 * each run shows a coloured title for some remaining seconds, then decrements the shared timer. At
 * zero it fires GameStartEvent and stops if a listener cancels it. Otherwise it sizes the border,
 * fills teams, resets every participant, drops empty teams, switches to TELEPORTING, stops itself
 * and starts TeleportationTask.
 */
package fr.lorlaria.uhcapi.game.task;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.event.game.GameStartEvent;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.players.GamePlayer;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;
import fr.lorlaria.uhcapi.game.team.MultiTeam;
import fr.lorlaria.uhcapi.utils.Title;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;

public class BeginTask implements Runnable {

    private final UltraHardcoreAPI api;

    private final int defaultTimer;
    private int timer;

    /**
     * Scheduler id from the constructor, which cancel needs to stop the repeating run.
     */
    private int task;

    /**
     * Define BeginTask
     *
     * @param api {@link UltraHardcoreAPI}
     */
    public BeginTask(UltraHardcoreAPI api) {
        this.api = api;
        this.defaultTimer = 10;
        this.timer = defaultTimer;

        // No delay and a 20-tick period, so the first run shows 10 and then one run follows per
        // second at the standard tick rate.
        task = Bukkit.getScheduler().scheduleSyncRepeatingTask(UltraHardcoreAPI.getInstance(), this, 0L, 20L);
    }

    @Override
    public void run() {

        // Only 10, 5, 4, 3, 2 and 1 have a colour, so 9 to 6 and 0 show no number.
        if(getTimerColor(timer) != null) api.getServer().getOnlinePlayers().forEach(player -> Title.sendTitle(player, 10, 20, 10, getTimerColor(timer) + String.valueOf(timer)));

        if(timer == 0){
            api.getServer().getOnlinePlayers().forEach(player -> Title.sendTitle(player, 10, 20, 10, "§aGO"));
            GameStartEvent gameStartEvent = new GameStartEvent(api.getGameManager());
            api.getServer().getPluginManager().callEvent(gameStartEvent);
            // Returning here skips decrementTimer, so the timer stays at 0.
            if(gameStartEvent.isCancelled()){
                api.getGameManager().stopBeginTask();
                return;
            }

            // The border set in the menu, where the players are spread
            api.getWorldBorder().setSize(api.getGameManager().getGameConfiguration().getBorderInit() * 2);

            List<ParticipantPlayer> participants = api.getGameManager().getParticipantManager().getPlayingParticipants();

            // With random teams every team is emptied and the order shuffled, so randomTeam places
            // each participant below in random order.
            if(api.getGameManager().getScenarioManager().getScenario(ScenarioType.RANDOM_TEAM).isEnabled()){
                for(MultiTeam multiTeam : api.getGameManager().getTeamManager().getTeams()) multiTeam.getMembers().clear();
                Collections.shuffle(participants);
            }

            for (ParticipantPlayer player : participants){

                if(api.getGameManager().getTeamManager().getPlayerTeam(player) == null) api.getGameManager().getTeamManager().randomTeam(player);


                player.setGamePlayer(new GamePlayer(player));
                player.cleanPlayer(GameMode.SURVIVAL);
                player.getBukkitPlayer().ifPresent(target -> target.getInventory().setContents(api.getGameManager().getGameConfiguration().getStart()));
            }

            // Removing memberless teams leaves TeleportationTask with one plate per team that has
            // players.
            List<MultiTeam> multiTeams = UltraHardcoreAPI.getInstance().getGameManager().getTeamManager().getTeams().stream().filter(multiTeam -> !multiTeam.isEmpty()).collect(Collectors.toList());
            UltraHardcoreAPI.getInstance().getGameManager().getTeamManager().setTeams(multiTeams);
            UltraHardcoreAPI.getInstance().getGameManager().setState(GameState.TELEPORTING);
            api.getGameManager().stopBeginTask();
            new TeleportationTask();
        }

        decrementTimer();
    }

    /**
     * Cancel the begin task
     */
    public void cancel(){
        Bukkit.getScheduler().cancelTask(task);
        // Only an interrupted countdown shows Cancel; at 0 the timer is not positive, so stopping
        // there sends nothing.
        if(timer > 0) api.getServer().getOnlinePlayers().forEach(player -> Title.sendTitle(player, 10, 20, 10, "§aCancel"));
    }

    /**
     * Decrement the timer of the begin task
     */
    public void decrementTimer(){
        timer--;
    }

    /**
     * Reset timer
     */
    public void resetTimer(){
        timer = defaultTimer;
    }

    /**
     * Detect the color depending on the time left
     * @param timer time
     * @return timer color
     */
    ChatColor getTimerColor(int timer){
        switch (timer){
            case 1: return ChatColor.RED;
            case 2: return ChatColor.GOLD;
            case 3: return ChatColor.YELLOW;
            case 4: case 5: return ChatColor.GREEN;
            case 10: return ChatColor.AQUA;
        }
        return null;
    }
}
