/*
 * A display barrier item that gives the border start value divided by 60 with integer division,
 * for example 1250 shows 20 minute.
 */
package fr.lorlaria.uhcapi.game.items.timers;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;

public class BorderTimerVirtualItem extends VirtualItem {
    public BorderTimerVirtualItem() {
        super(Material.BARRIER, 1, "§3Temps de la bordure " + UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getStartBorder()/60 + " minute");
    }
}
