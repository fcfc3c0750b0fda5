/*
 * Config menu toggle for the spectator setting. The configuration is fetched once in the
 * constructor and kept in a field; each use flips the flag on that same object, then opens a newly
 * built ConfigurationGui for the player.
 */
package fr.lorlaria.uhcapi.game.items.config;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.configuration.GameConfiguration;
import fr.lorlaria.uhcapi.game.gui.ConfigurationGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class SpectateurVirtualItem extends VirtualItem {

    private GameConfiguration configuration;

    public SpectateurVirtualItem() {
        super(Material.EYE_OF_ENDER, 1, "§3Spectateur");

        configuration = UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration();
    }

    @Override
    public void use(Player player) {
        // The current value is read at call time, so repeated uses alternate between true and
        // false.
        configuration.setSpectator(!configuration.isSpectator());
        ConfigurationGui configurationGui = new ConfigurationGui();
        configurationGui.open(player);
    }
}
