/*
 * Deals 2 damage (one heart) to a player each time they break diamond ore, skipping breaks another
 * listener has already cancelled.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;

public class BloodDiamondScenerio extends AbstractScenario {

    @EventHandler(ignoreCancelled = true)
    public void onMine(BlockBreakEvent event) {
        if (event.getBlock().getType() == Material.DIAMOND_ORE) {
            event.getPlayer().damage(2);
        }
    }
}
