/*
 * Rule item that changes the diamond size setting in the game configuration by one per use. use
 * lowers it, useRight raises it, and both then open a new RuleGui; the label keeps the value from
 * when this item was built.
 */
package fr.lorlaria.uhcapi.game.items.rules;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.configuration.GameConfiguration;
import fr.lorlaria.uhcapi.game.gui.RuleGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class DiamondVirtualItem extends VirtualItem {

    private GameConfiguration gameConfiguration;

    public DiamondVirtualItem() {
        super(Material.DIAMOND, 1, "§3Diamant maximun: " + UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getDiamondSize());
        // Set after super because instance fields cannot be touched before the superclass
        // constructor call; the label above reads the same configuration through the singleton
        // directly.
        gameConfiguration = UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration();
    }

    @Override
    public void use(Player player) {
        // For example a stored value of 5 becomes 4 here, and 6 through useRight.
        gameConfiguration.setDiamondSize(gameConfiguration.getDiamondSize() - 1);
        RuleGui ruleGui = new RuleGui();
        ruleGui.open(player);
    }

    @Override
    public void useRight(Player player) {
        gameConfiguration.setDiamondSize(gameConfiguration.getDiamondSize() + 1);
        RuleGui ruleGui = new RuleGui();
        ruleGui.open(player);
    }
}
