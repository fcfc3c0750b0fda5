/*
 * Skull item labelled with a page number; using it opens the scenario GUI at that page for the
 * player.
 */
package fr.lorlaria.uhcapi.game.items;

import fr.lorlaria.uhcapi.game.gui.ScenarioGui;

import org.bukkit.entity.Player;

public class PageVirtualItem extends SkullVirtualItem {

    private int page;

    public PageVirtualItem(int page, String texture) {
        super("§aPage "+page, texture);
        this.page = page;
    }

    @Override
    public void use(Player player) {
        ScenarioGui scenarioGui = new ScenarioGui(this.page);
        scenarioGui.open(player);
    }

}
