/*
 * Config menu entry with a fixed bottle icon and label; each use builds a new RuleGui and opens it
 * for the acting player.
 */
package fr.lorlaria.uhcapi.game.items.config;

import fr.lorlaria.uhcapi.game.gui.RuleGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class RuleVirtualItem extends VirtualItem {

    public RuleVirtualItem() {
        super(Material.EXP_BOTTLE, 1, "§3Règles");
    }

    @Override
    public void use(Player player) {
        RuleGui ruleGui = new RuleGui();
        ruleGui.open(player);
    }
}
