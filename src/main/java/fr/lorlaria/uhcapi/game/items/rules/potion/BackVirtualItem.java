/*
 * An arrow item labelled as a back button: using it builds a new PotionGui and opens it for the
 * player who used it.
 */
package fr.lorlaria.uhcapi.game.items.rules.potion;

import fr.lorlaria.uhcapi.game.gui.PotionGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class BackVirtualItem extends VirtualItem {

    public BackVirtualItem() {
        super(Material.ARROW, 1, "§3Retour");

    }

    @Override
    public void use(Player player) {
        PotionGui potionGui = new PotionGui();
        potionGui.open(player);
    }
}
