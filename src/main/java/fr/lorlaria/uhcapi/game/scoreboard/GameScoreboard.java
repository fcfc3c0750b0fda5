package fr.lorlaria.uhcapi.game.scoreboard;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.scoreboard.VScoreboard;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/**
 * In-game scoreboard. Key 5 is left free for the kill line that updatePVP adds when PVP starts.
 */
public class GameScoreboard extends VScoreboard {

    /**
     * is PVP active
     */
    private boolean pvp = false;
    /**
     * is border is active
     */
    private boolean border = true;

    /**
     * GameScoreboard constructor
     *
     * @param player {@link Player} main player of the scoreboard
     */
    public GameScoreboard(Player player) {
        super(player, "§aUHC");
    }

    /**
     * Register lines of the scoreboard
     *
     * @return lines
     */
    @Override
    public Map<Integer, String> registerLines() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        int borderInit = UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getBorderInit();
        Map<Integer, String> lines = new HashMap<>();
        lines.put(0, simpleDateFormat.format(date));
        lines.put(1, "§aJoueurs : " + UltraHardcoreAPI.getInstance().getGameManager().getParticipantManager().getPlayingParticipants().size());
        // Matches what updateTime shows at time 0: 1200 - 0 % 1200 = 1200 s, i.e. 20:00.
        lines.put(2, "§aEpisode : 1 - 20:00");

        lines.put(4, "§aGroupes : " + UltraHardcoreAPI.getInstance().getGameManager().getTeamManager().getTeams().size());

        lines.put(6, "§aDurée : 00:00");
        lines.put(7, "§aPVP : 00:00");
        lines.put(8, "§aBordure : 00:00");

        // borderInit is half the border width, so the size reads as +x / -x, e.g. 500 / -500.
        lines.put(10, "§aTaille : " + borderInit + " / " + "-"+borderInit);
        lines.put(11, "§aCentre : soon");
        lines.put(13,"Besoin d'aide ? /helpop");
        lines.put(14, "animation-ip");
        return lines;
    }

    /**
     * Update the number of players
     *
     * @param players number of players
     */
    public void updatePlayer(int players){
        updateLine(1, "§aJoueurs : "+players);
    }

    /**
     * Update the duration and the episodes
     * @param time time in seconds
     * @param episode current episode
     * @param worldborder half the size of the worldborder
     */
    public void updateTime(int time, int episode, int worldborder){
        // Seconds left in the current 20-minute episode, e.g. time 1500 gives 1500 % 1200 = 300,
        // so 900 s are left and 15:00 is shown.
        int secondEpisode = 1200 - time % 1200;

        int pvpTime = UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getPvptimer() - time;
        int borderTime = UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getStartBorder() - time;
        // Minutes and seconds below 10 get a leading 0, so 65 s shows as 01:05.
        lineUpdate(2, "§aEpisode : " + episode + " - " + (secondEpisode/60 < 10?"0":"") + secondEpisode/60 + ":" + (secondEpisode%60 < 10?"0":"") + secondEpisode%60);
        lineUpdate(pvp ? 7: 6, "§aDurée : " + (time/60 < 10?"0":"") + time/60 + ":" + (time%60 < 10?"0":"") + time%60);

        if(!pvp){
            lineUpdate(7, "§aPVP : "+ (pvpTime/60 < 10?"0":"") + pvpTime/60 + ":" + (pvpTime%60 < 10?"0":"") + pvpTime%60);
        }
        if(border){
            lineUpdate(8, "§aBordure : " + (borderTime/60 < 10?"0":"") + borderTime/60 + ":" + (borderTime%60 < 10?"0":"") + borderTime%60);
        }
        lineUpdate(border ? 10 : 9, "§aTaille : " + worldborder + " / " + "-" + worldborder);
    }

    /**
     * Toggle the pvp state
     * and swap the pvp countdown line with the kill line
     */
    public void updatePVP(){
        pvp = !pvp;
        if(pvp){
            remove(7);
            addLine(5, "§aKill : 0");
        } else {
            remove(5);
            addLine(7, "§aPVP");
        }
    }

    /**
     * Disable the border countdown
     * and remove its line
     */
    public void removeBorder(){
        border = false;
        remove(8);
    }
}
