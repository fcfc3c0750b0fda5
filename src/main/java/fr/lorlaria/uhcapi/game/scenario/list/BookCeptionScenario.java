/*
 * When a player dies, adds an enchanted book named Bookception to their drops, holding one
 * randomly chosen stored enchantment at a random level.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

public class BookCeptionScenario extends AbstractScenario {

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        ItemStack book = new ItemStack(Material.ENCHANTED_BOOK);
        Random random = new Random();
        EnchantmentStorageMeta meta = (EnchantmentStorageMeta) book.getItemMeta();
        // Any enchantment can be picked, whatever items it normally applies to.
        Enchantment enchantment = Enchantment.values()[random.nextInt(Enchantment.values().length)];
        // nextInt(max) + 1 gives a level from 1 up to the maximum, e.g. 1 to 4 when the maximum is
        // 4; true lets the level skip the normal limit checks.
        meta.addStoredEnchant(enchantment, random.nextInt(enchantment.getMaxLevel()) + 1, true);
        meta.setDisplayName(ChatColor.GOLD + "Bookception");
        book.setItemMeta(meta);
        event.getDrops().add(book);
    }

}
