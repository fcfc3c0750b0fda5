package fr.lorlaria.uhcapi.game.items.config;

import fr.lorlaria.uhcapi.game.gui.TimerGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class TimerVirtualItem extends VirtualItem {

    public TimerVirtualItem() {
        super(Material.WATCH, 1, "§3Timers");
    }

    /**
     * Opens a new timers menu on every click; no setting changes here.
     */
    @Override
    public void use(Player player) {
        TimerGui timerGui = new TimerGui();
        timerGui.open(player);
    }
}
