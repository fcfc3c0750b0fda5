package fr.lorlaria.uhcapi.manager;

import fr.lorlaria.uhcapi.utils.scoreboard.VScoreboard;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ScoreboardManager {

    private final Map<UUID, VScoreboard> scoreboardMap;

    public ScoreboardManager() {
        this.scoreboardMap = new HashMap<>();
    }

    /**
     * Give a scoreboard to its player, deleting the one he had
     *
     * @param scoreboard {@link VScoreboard}
     */
    public void addScoreboard(VScoreboard scoreboard) {
        VScoreboard previous = this.scoreboardMap.put(scoreboard.getPlayer().getUniqueId(), scoreboard);
        if (previous != null) {
            previous.delete();
        }
    }

    /**
     * Update a line on every scoreboard
     *
     * @param line line index
     * @param text new text
     */
    public void update(int line, String text) {
        this.scoreboardMap.values().forEach(scoreboard -> scoreboard.lineUpdate(line, text));
    }

    public Map<UUID, VScoreboard> getScoreboardMap() {
        return scoreboardMap;
    }
}
