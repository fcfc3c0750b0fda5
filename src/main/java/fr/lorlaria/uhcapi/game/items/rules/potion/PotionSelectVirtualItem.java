/*
 * Shows the given Potion as a one-item stack with a green name. Using it opens PotionSelectGui for
 * the effect type that was passed in, not one read from the potion, so that argument alone decides
 * which menu opens.
 */
package fr.lorlaria.uhcapi.game.items.rules.potion;

import fr.lorlaria.uhcapi.game.gui.PotionSelectGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.entity.Player;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffectType;

public class PotionSelectVirtualItem extends VirtualItem {

    private PotionEffectType potionType;

    public PotionSelectVirtualItem(Potion potion, PotionEffectType potionEffectType, String name) {
        super(potion.toItemStack(1));
        setDisplayName("§a" + name);
        this.potionType = potionEffectType;
    }

    @Override
    public void use(Player player) {
        PotionSelectGui potionSelectGui = new PotionSelectGui(potionType);
        potionSelectGui.open(player);
    }


}
