/*
 * Rule toggle for the horse setting in the game configuration. The constructor keeps the
 * configuration in a field and adds an enchantment while the setting is on; each use flips the
 * setting and then opens a new RuleGui.
 */
package fr.lorlaria.uhcapi.game.items.rules;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.configuration.GameConfiguration;
import fr.lorlaria.uhcapi.game.gui.RuleGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public class HorseVirtualItem extends VirtualItem {

    private GameConfiguration gameConfiguration;

    public HorseVirtualItem() {
        super(Material.SADDLE, 1, "§3Cheveux");
        this.gameConfiguration = UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration();

        if (gameConfiguration.isHorse())
            addEnchantmentV(Enchantment.DURABILITY, 1);
    }

    @Override
    public void use(Player player) {
        // The flag is read at call time, not inferred from the enchantment, so repeated uses
        // alternate true and false.
        gameConfiguration.setHorse(!gameConfiguration.isHorse());
        RuleGui ruleGui = new RuleGui();
        ruleGui.open(player);
    }
}
