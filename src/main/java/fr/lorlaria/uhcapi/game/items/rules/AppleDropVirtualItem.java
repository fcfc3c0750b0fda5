/*
 * Display-only item showing the apple drop rate from the game configuration followed by a percent
 * sign, read once at construction; it overrides no use method.
 */
package fr.lorlaria.uhcapi.game.items.rules;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;

public class AppleDropVirtualItem extends VirtualItem {

    public AppleDropVirtualItem() {
        super(Material.APPLE, 1, "§3Drop: " + UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getDropApple() + "%");
    }
}
