/*
 * Builds a clock display item whose label shows the configured border timer value, read once from
 * the game configuration when the item is constructed.
 */
package fr.lorlaria.uhcapi.game.items.border;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;

public class BorderTimerVirtualItem extends VirtualItem {

    public BorderTimerVirtualItem() {
        super(Material.WATCH, 1, "§3Temps de bordure: " + UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getTimerBorder());
    }
}
