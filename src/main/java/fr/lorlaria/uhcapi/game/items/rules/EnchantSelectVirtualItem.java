/*
 * Rule item for one enchantment's configured level, kept in the game configuration's enchantment
 * map. The constructor puts that enchantment on an enchanted book at the stored level; use raises
 * the level by one and useRight lowers it but not below zero, each then opening a new EnchantGui.
 */
package fr.lorlaria.uhcapi.game.items.rules;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.configuration.GameConfiguration;
import fr.lorlaria.uhcapi.game.gui.EnchantGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

public class EnchantSelectVirtualItem extends VirtualItem {

    private GameConfiguration gameConfiguration;
    private Enchantment enchantment;

    public EnchantSelectVirtualItem(Enchantment enchantment) {
        // The empty name is replaced below once the item meta is available.
        super(Material.ENCHANTED_BOOK, 1, "");
        this.enchantment = enchantment;
        this.gameConfiguration = UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration();

        // getItemMeta hands back a meta to edit, and changes reach the item only through the
        // setItemMeta call that follows.
        EnchantmentStorageMeta enchantmentStorageMeta = (EnchantmentStorageMeta) getItemMeta();
        enchantmentStorageMeta.setDisplayName("§3" + enchantment.getName());
        // The level is unboxed from the map, so an enchantment with no entry throws
        // NullPointerException here; passing true lets levels above the normal maximum through.
        enchantmentStorageMeta.addEnchant(enchantment, gameConfiguration.getEnchantmentIntegerMap().get(enchantment), true);
        setItemMeta(enchantmentStorageMeta);
    }

    @Override
    public void use(Player player) {
        // replace only updates a key that is already present, so the map must hold this
        // enchantment; for example level 2 becomes 3.
        gameConfiguration.getEnchantmentIntegerMap().replace(enchantment, gameConfiguration.getEnchantmentIntegerMap().get(enchantment) + 1);
        EnchantGui enchantGui = new EnchantGui();
        enchantGui.open(player);
    }

    @Override
    public void useRight(Player player) {
        // Math.max keeps the level at zero or above: level 1 becomes 0, and 0 stays 0.
        gameConfiguration.getEnchantmentIntegerMap().replace(enchantment, Math.max(0, gameConfiguration.getEnchantmentIntegerMap().get(enchantment) - 1));
        EnchantGui enchantGui = new EnchantGui();
        enchantGui.open(player);
    }
}
