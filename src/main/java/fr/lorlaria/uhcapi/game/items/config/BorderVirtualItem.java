/*
 * Config menu entry with a fixed barrier icon and no state of its own; each use builds a new
 * BorderGui and opens it for the acting player.
 */
package fr.lorlaria.uhcapi.game.items.config;

import fr.lorlaria.uhcapi.game.gui.BorderGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class BorderVirtualItem extends VirtualItem {

    public BorderVirtualItem() {
        super(Material.BARRIER, 1, "§3Bordure");
    }

    @Override
    public void use(Player player) {
        BorderGui borderGui = new BorderGui();
        borderGui.open(player);
    }
}
