/*
 * Rules menu entry with a fixed potion icon; each use builds a new PotionGui and opens it for the
 * acting player.
 */
package fr.lorlaria.uhcapi.game.items.rules;

import fr.lorlaria.uhcapi.game.gui.PotionGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PotionVirtualItem extends VirtualItem {

    public PotionVirtualItem() {
        super(Material.POTION, 1, "§3Potion");
    }

    @Override
    public void use(Player player) {
        PotionGui potionGui = new PotionGui();
        potionGui.open(player);
    }
}
