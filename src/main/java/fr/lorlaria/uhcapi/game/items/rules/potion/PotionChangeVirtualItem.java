/*
 * A potion item that toggles the "cancel" flag of one potion effect type in the shared game
 * configuration. It shows that effect as its main effect and carries the effect's name. When the
 * flag is set, a level 1 Durability enchantment marks the item. use inverts the flag and opens a
 * new PotionSelectGui for that type.
 */
package fr.lorlaria.uhcapi.game.items.rules.potion;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.configuration.GameConfiguration;
import fr.lorlaria.uhcapi.game.gui.PotionSelectGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffectType;

public class PotionChangeVirtualItem extends VirtualItem {

    private PotionEffectType potionType;
    private GameConfiguration gameConfiguration;

    public PotionChangeVirtualItem(PotionEffectType potionType) {
        // The empty name given here is replaced just below through the potion meta, with "§3"
        // followed by the effect name.
        super(Material.POTION, 1, "");
        PotionMeta potionMeta = (PotionMeta) this.getItemMeta();
        potionMeta.setDisplayName("§3" + potionType.getName());
        potionMeta.setMainEffect(potionType);
        this.setItemMeta(potionMeta);


        this.potionType = potionType;
        gameConfiguration = UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration();
        // The enchantment reflects the flag as it stands when the item is built; toggling does not
        // change this item, and only the newly opened menu's items show the new state.
        if(gameConfiguration.getPotionTypePotionConfigurationMap().get(potionType).isCancel()) {
            addEnchantmentV(Enchantment.DURABILITY, 1);
        }
    }

    @Override
    public void use(Player player) {
        gameConfiguration.getPotionTypePotionConfigurationMap().get(potionType).setCancel(!gameConfiguration.getPotionTypePotionConfigurationMap().get(potionType).isCancel());
        PotionSelectGui potionSelectGui = new PotionSelectGui(potionType);
        potionSelectGui.open(player);
    }
}
