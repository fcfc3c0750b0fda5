/*
 * Config menu entry with a fixed firework icon; each use builds a new ScenarioGui and opens it for
 * the acting player.
 */
package fr.lorlaria.uhcapi.game.items.config;

import fr.lorlaria.uhcapi.game.gui.ScenarioGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class ScenarioVirtualItem extends VirtualItem {

    public ScenarioVirtualItem() {
        super(Material.FIREWORK, 1, "§3Scénarios");
    }

    @Override
    public void use(Player player) {
        // Every use passes 0 to the GUI, so the argument does not depend on any earlier use of
        // this item.
        ScenarioGui scenarioGui = new ScenarioGui(0);
        scenarioGui.open(player);
    }
}
