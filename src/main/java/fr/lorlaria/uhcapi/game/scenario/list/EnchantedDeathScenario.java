/*
 * Enchantment tables cannot be crafted; each player who dies drops one instead, which makes deaths
 * the only source.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;

public class EnchantedDeathScenario extends AbstractScenario {

    @EventHandler(ignoreCancelled = true)
    public void onCrafting(CraftItemEvent event) {
        // The craft is cancelled when the recipe output is an enchantment table, and the player
        // who clicked is told why.
        if (event.getInventory().getResult().getType() == Material.ENCHANTMENT_TABLE) {
            event.setCancelled(true);
            UltraHardcoreAPI.getInstance().sendMessage((Player) event.getWhoClicked(), ChatColor.GOLD + "Le craft de la table d'enchantement est désactivé.");
        }
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        event.getDrops().add(new ItemStack(Material.ENCHANTMENT_TABLE));
    }

}
