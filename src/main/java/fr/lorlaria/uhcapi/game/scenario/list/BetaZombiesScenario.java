/*
 * Adds one feather to the drops of every zombie that dies and keeps its normal drops.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class BetaZombiesScenario extends AbstractScenario {

    @EventHandler
    public void onEntityDeath(EntityDeathEvent ev) {
        // Only the exact ZOMBIE type matches, so other zombie-like entity types are not affected.
        if (ev.getEntityType().equals(EntityType.ZOMBIE)) {
            ev.getDrops().add(new ItemStack(Material.FEATHER));
        }
    }
}
