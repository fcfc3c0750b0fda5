/*
 * Compass item titled Configuration; using it opens a new ConfigurationGui for that player.
 */
package fr.lorlaria.uhcapi.game.items;

import fr.lorlaria.uhcapi.game.gui.ConfigurationGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class ConfigHostVirtualItem extends VirtualItem {

    public ConfigHostVirtualItem() {
        super(Material.COMPASS, 1, "§aConfiguration", true);
    }

    @Override
    public void use(Player player) {
        // A new GUI instance is built on every use rather than reused.
        ConfigurationGui configurationGui = new ConfigurationGui();
        configurationGui.open(player);
    }

}
