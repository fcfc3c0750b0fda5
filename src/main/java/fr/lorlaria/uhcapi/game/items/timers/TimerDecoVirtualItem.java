/*
 * A display skull item that gives the disconnect timer divided by 60, truncated, for example 599
 * shows 9 minute.
 */
package fr.lorlaria.uhcapi.game.items.timers;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;

public class TimerDecoVirtualItem extends VirtualItem {
    public TimerDecoVirtualItem() {
        super(Material.SKULL_ITEM, 1, "§3Temps avant déco: " + UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getDeconnexionTimer()/60 + " minute");
    }
}
