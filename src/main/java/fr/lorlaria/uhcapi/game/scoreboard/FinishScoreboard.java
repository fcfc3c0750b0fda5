/*
 * Builds the end-of-game sidebar for one player as a map from line index to text, computed once
 * per registerLines call. It holds the date, online players over slots, the game timer, an end
 * banner and a victory label, with keys 3 and 6 left unset.
 */
package fr.lorlaria.uhcapi.game.scoreboard;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.scoreboard.VScoreboard;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class FinishScoreboard extends VScoreboard  {

    /**
     * FinishScoreboard constructor
     *
     * @param player {@link Player} main player of the scoreboard
     */
    public FinishScoreboard(Player player) {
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

        Map<Integer, String> lines = new HashMap<>();
        lines.put(0, simpleDateFormat.format(date));
        // Counts every online player, not only participants, so 12 online with 20 slots gives
        // 12/20.
        lines.put(1, "§aJoueurs : " + Bukkit.getOnlinePlayers().size() + "/" + UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getSlot());
        // GameTask writes the elapsed seconds into this value each second, so it prints a plain
        // count such as 3605.
        lines.put(2, "§aDurée : " + UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getTimer());

        lines.put(4, "§aFin de partie ! ");
        lines.put(5, "§aVictoire : ");

        lines.put(7, "host-id");
        lines.put(8, "animation-ip");
        return lines;
    }
}
