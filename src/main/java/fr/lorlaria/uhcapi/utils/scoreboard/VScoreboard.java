/*
 * Keeps a player's FastBoard sidebar in step with an index-to-text map that a subclass supplies
 * through registerLines. Each edit updates or rebuilds the map and sends its lines back to the
 * board.
 */
package fr.lorlaria.uhcapi.utils.scoreboard;

import fr.mrmicky.fastboard.FastBoard;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public abstract class VScoreboard extends FastBoard {

    private Map<Integer, String> lines;

    public VScoreboard(Player player, String title) {
        super(player);
        updateTitle(title);
        // This runs before the subclass constructor body, so subclass fields are still unset when
        // registerLines executes.
        lines = registerLines();
        lines.forEach((index, value) -> updateLine(index, value));
    }

    public void lineUpdate(int line, String text){
        lines.put(line, text);
        // Every entry is sent again, not just the changed one.
        lines.forEach((index, value) -> updateLine(index, value));
    }

    // Inserts text at the given index, shifting the following lines down by one
    public void addLine(int line, String text){
        Map<Integer, String> updates = new HashMap<>();
        for (int l = 0; l < getLines().size(); l++){
            int index = l;
            String value = lines.get(index);
            // Indices with no map entry are sent as a blank so the line count stays the same.
            if (value == null) value = " ";
            // With three board lines, addLine(1, "x") keeps 0, moves 1 to 2 and 2 to 3, and then
            // puts "x" at 1.
            if (index >= line) index++;
            updates.put(index, value);
        }
        updates.put(line, text);
        lines = updates;
        updateLines(lines.values());
    }

    // Drops the given index, shifting the following lines up by one
    public void remove(int line){
        Map<Integer, String> updates = new HashMap<>();
        for (int l = 0; l < getLines().size(); l++){
            if (l != line) {
                int index = l;
                String value = lines.get(l);
                if (value == null) value = "";
                // With three lines, remove(1) skips 1, keeps 0 and moves 2 down to 1.
                if (l > line) index--;
                updates.put(index, value);
            }
        }
        lines = updates;
        lines.forEach((index, value) -> System.out.println(index + " " + value));
        updateLines(lines.values());
    }

    /**
     * Keys are board line indices counted from 0.
     */
    public abstract Map<Integer, String> registerLines();
}
