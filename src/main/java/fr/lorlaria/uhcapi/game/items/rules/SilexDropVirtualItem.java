/*
 * Display-only item showing the getDropSilex value followed by a percent sign, read from the game
 * configuration once at construction.
 */
package fr.lorlaria.uhcapi.game.items.rules;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;

public class SilexDropVirtualItem extends VirtualItem {

    public SilexDropVirtualItem() {
        super(Material.FLINT, 1, "§3Drop: " + UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getDropSilex() + "%");
    }
}
