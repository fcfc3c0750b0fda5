/*
 * Display-only item showing the ender pearl drop rate from the game configuration followed by a
 * percent sign, read once when constructed.
 */
package fr.lorlaria.uhcapi.game.items.rules;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;

public class EnderPearlDropVirtualItem extends VirtualItem {

    public EnderPearlDropVirtualItem() {
        super(Material.ENDER_PEARL, 1, "§3Drop: " + UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getDropEnderPearl() + "%");
    }
}
