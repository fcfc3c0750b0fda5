/*
 * A gunpowder item that toggles the "jetable" flag of one potion effect type in the game
 * configuration. Construction adds a level 1 Durability enchantment when the flag is already on.
 * Using it flips the flag and opens a new PotionSelectGui for the same type.
 */
package fr.lorlaria.uhcapi.game.items.rules.potion;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.configuration.GameConfiguration;
import fr.lorlaria.uhcapi.game.gui.PotionSelectGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class PotionJetableVirtualItem extends VirtualItem {

    private PotionEffectType potionEffectType;
    private GameConfiguration gameConfiguration;

    public PotionJetableVirtualItem(PotionEffectType potionEffectType) {
        super(Material.SULPHUR, 1, "§3Jetables");
        this.potionEffectType = potionEffectType;
        // The configuration is read once, here, and the same reference is then written when the
        // item is used.
        gameConfiguration = UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration();
        if(gameConfiguration.getPotionTypePotionConfigurationMap().get(potionEffectType).isJetable()) {
            addEnchantmentV(Enchantment.DURABILITY, 1);
        }
    }

    @Override
    public void use(Player player) {
        // Getter and setter act on the same map entry, so two uses in a row restore the starting
        // value.
        gameConfiguration.getPotionTypePotionConfigurationMap().get(potionEffectType).setJetable(!gameConfiguration.getPotionTypePotionConfigurationMap().get(potionEffectType).isJetable());
        PotionSelectGui potionSelectGui = new PotionSelectGui(potionEffectType);
        potionSelectGui.open(player);
    }
}
