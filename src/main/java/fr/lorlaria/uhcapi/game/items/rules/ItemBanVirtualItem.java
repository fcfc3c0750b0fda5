/*
 * Rules menu entry with a fixed lava bucket icon; each use builds a new ItemBanGui and opens it
 * for the acting player.
 */
package fr.lorlaria.uhcapi.game.items.rules;

import fr.lorlaria.uhcapi.game.gui.ItemBanGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class ItemBanVirtualItem extends VirtualItem {

    public ItemBanVirtualItem() {
        super(Material.LAVA_BUCKET, 1, "§3Item interdit");
    }

    @Override
    public void use(Player player) {
        ItemBanGui itemBanGui = new ItemBanGui();
        itemBanGui.open(player);
    }
}
