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
        lines = registerLines();
        lines.forEach((integer, s) -> updateLine(integer, s));
    }

    public void lineUpdate(int line, String text){
        lines.put(line, text);
        lines.forEach((integer, s) -> updateLine(integer, s));
    }

    // Inserts text at the given index, shifting the following lines down by one
    public void addLine(int line, String text){
        Map<Integer, String> updates = new HashMap<>();
        for (int l = 0; l < getLines().size(); l++){
            int lineselect = l;
            String value = lines.get(lineselect);
            if (value == null) value = " ";
            if (lineselect >= line) lineselect++;
            updates.put(lineselect, value);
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
                int lineselect = l;
                String value = lines.get(l);
                if (value == null) value = "";
                if (l > line) lineselect--;
                updates.put(lineselect, value);
            }
        }
        lines = updates;
        lines.forEach((integer, s) -> System.out.println(integer + " " + s));
        updateLines(lines.values());
    }

    public abstract Map<Integer, String> registerLines();
}
