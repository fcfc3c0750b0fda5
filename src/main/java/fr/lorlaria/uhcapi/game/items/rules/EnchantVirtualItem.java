/*
 * Rules menu entry with a fixed enchanted book icon; each use builds a new EnchantGui and opens it
 * for the acting player.
 */
package fr.lorlaria.uhcapi.game.items.rules;

import fr.lorlaria.uhcapi.game.gui.EnchantGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class EnchantVirtualItem extends VirtualItem {

    public EnchantVirtualItem() {
        super(Material.ENCHANTED_BOOK, 1, "§3Enchantement");
    }

    @Override
    public void use(Player player) {
        EnchantGui enchantGui = new EnchantGui();
        enchantGui.open(player);
    }
}
