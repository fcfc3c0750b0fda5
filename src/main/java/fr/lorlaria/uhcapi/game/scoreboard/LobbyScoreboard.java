/*
 * Builds the waiting-room sidebar for one player as a map from line index to text: the current
 * date, online players over the configured slot count, a host name and two fixed lines, with key 3
 * left unset.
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

public class LobbyScoreboard extends VScoreboard {

    /**
     * LobbyScoreboard constructor
     *
     * @param player {@link Player} main player of the scoreboard
     */
    public LobbyScoreboard(Player player) {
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
        lines.put(1, "§aJoueurs : " + Bukkit.getOnlinePlayers().size() + "/" + UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getSlot());
        // Takes whichever player the online collection yields first; with nobody online, get() on
        // the empty Optional throws NoSuchElementException.
        lines.put(2, "§aHost : " + Bukkit.getOnlinePlayers().stream().findFirst().get().getName());
        lines.put(4, "host-id");
        lines.put(5, "animation-ip");
        return lines;
    }
}
