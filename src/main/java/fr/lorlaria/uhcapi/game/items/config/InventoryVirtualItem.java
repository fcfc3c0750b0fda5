/*
 * Config menu entry with a fixed chest icon; each use builds a new InventoryGui and opens it for
 * the acting player, keeping no state between uses.
 */
package fr.lorlaria.uhcapi.game.items.config;

import fr.lorlaria.uhcapi.game.gui.InventoryGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class InventoryVirtualItem extends VirtualItem {

    public InventoryVirtualItem() {
        super(Material.CHEST, 1, "§3Votre Inventaire");
    }

    @Override
    public void use(Player player) {
        InventoryGui inventoryGui = new InventoryGui();
        inventoryGui.open(player);
    }
}
