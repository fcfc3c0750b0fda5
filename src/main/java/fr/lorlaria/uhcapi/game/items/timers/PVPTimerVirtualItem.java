/*
 * A display sword item that gives the PVP timer divided by 60, truncated, for example 90 shows 1
 * minute.
 */
package fr.lorlaria.uhcapi.game.items.timers;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;

public class PVPTimerVirtualItem extends VirtualItem {
    public PVPTimerVirtualItem(){
        super(Material.DIAMOND_SWORD, 1, "§3Temps du PVP: "+UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getPvptimer()/60 + " minute");
    }
}
