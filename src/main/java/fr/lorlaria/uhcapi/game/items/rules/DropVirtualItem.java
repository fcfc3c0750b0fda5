/*
 * Rules menu entry with a fixed apple icon; each use builds a new DropGui and opens it for the
 * acting player.
 */
package fr.lorlaria.uhcapi.game.items.rules;

import fr.lorlaria.uhcapi.game.gui.DropGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class DropVirtualItem extends VirtualItem {

    public DropVirtualItem() {
        super(Material.APPLE, 1, "§3Taux de drop");
    }

    @Override
    public void use(Player player) {
        DropGui dropGui = new DropGui();
        dropGui.open(player);
    }
}
