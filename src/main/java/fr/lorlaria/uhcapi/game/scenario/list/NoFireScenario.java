/*
 * Cancels right-click-on-block interactions that would pour lava or light a fire, except flint and
 * steel used on obsidian.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class NoFireScenario extends AbstractScenario {

    @EventHandler
    public void onInteract(PlayerInteractEvent ev) {
        final Player player = ev.getPlayer();
        final ItemStack item  = ev.getItem();

        if(item == null) return;

        // Because && binds tighter than ||, the obsidian exception applies only to flint and
        // steel, and a lava bucket is denied on any clicked block.
        if(ev.getAction() == Action.RIGHT_CLICK_BLOCK && (
                item.getType() == Material.LAVA_BUCKET
                || item.getType() == Material.FLINT_AND_STEEL && ev.getClickedBlock().getType() != Material.OBSIDIAN)) {
            ev.setCancelled(true);
            ev.setUseInteractedBlock(Event.Result.DENY);
            // Resends the inventory so the client shows the item unchanged.
            player.updateInventory();
        }
    }
}
