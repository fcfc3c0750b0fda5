/*
 * Rules menu entry with a fixed grass icon; each use builds a new DimensionGui and opens it for
 * the acting player.
 */
package fr.lorlaria.uhcapi.game.items.rules;

import fr.lorlaria.uhcapi.game.gui.DimensionGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class DimensionVirtualItem extends VirtualItem {

    public DimensionVirtualItem() {
        super(Material.GRASS, 1, "§3Dimension");
    }

    @Override
    public void use(Player player) {
        DimensionGui dimensionGui = new DimensionGui();
        dimensionGui.open(player);
    }
}
