/*
 * Config menu toggle for the server whitelist, read and set through Bukkit directly rather than
 * through the game configuration. The constructor adds an enchantment while the whitelist is on;
 * each use flips it and reopens a new ConfigurationGui.
 */
package fr.lorlaria.uhcapi.game.items.config;

import fr.lorlaria.uhcapi.game.gui.ConfigurationGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public class WhitelistVirtualItem extends VirtualItem {

    public WhitelistVirtualItem() {
        super(Material.NAME_TAG, 1, "§3Whitelist");

        if (Bukkit.hasWhitelist())
            addEnchantmentV(Enchantment.DURABILITY, 1);
    }

    @Override
    public void use(Player player) {
        // The current whitelist state is read at call time, so each use inverts whatever the
        // server has now.
        Bukkit.setWhitelist(!Bukkit.hasWhitelist());
        ConfigurationGui configurationGui = new ConfigurationGui();
        configurationGui.open(player);
    }
}
