/*
 * Builds a display item for one border size: the flag picks both the fence material and whether
 * the initial or final border value from the game configuration goes into the label, read only at
 * construction.
 */
package fr.lorlaria.uhcapi.game.items.border;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;

public class BorderVirtualItem extends VirtualItem {

    public BorderVirtualItem(boolean isInit) {
        super(isInit ? Material.FENCE : Material.DARK_OAK_FENCE, 1, "§3Bordure " + (isInit ? "Initial: " + UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getBorderInit() : "Final: " + UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getBorderFinal()));
    }
}
