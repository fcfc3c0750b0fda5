/*
 * Keeps enchantment tables out of play: crafting one is cancelled, and right-clicking a placed one
 * is cancelled so it cannot be used.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class NoEnchantScenario extends AbstractScenario {

    @EventHandler
    public void onCraft(CraftItemEvent event) {
        if (event.getInventory().getResult().getType() == Material.ENCHANTMENT_TABLE) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onUse(PlayerInteractEvent event) {
        // The action test comes first because getClickedBlock is null for clicks in the air. The
        // && means the block is only read for block clicks.
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock().getType() == Material.ENCHANTMENT_TABLE) {
            event.setCancelled(true);
        }
    }
}
