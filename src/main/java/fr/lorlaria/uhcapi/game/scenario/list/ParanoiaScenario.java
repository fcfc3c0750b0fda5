/*
 * Announces to all players whenever someone breaks diamond or gold ore, naming the player and the
 * ore type with their block coordinates.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;

public class ParanoiaScenario extends AbstractScenario {

    @EventHandler(ignoreCancelled = true)
    public void onMine(BlockBreakEvent event) {
        Material type = event.getBlock().getType();
        if (type == Material.DIAMOND_ORE || type == Material.GOLD_ORE) {
            // The coordinates are the player's position, not the mined block's, floored to whole
            // blocks.
            Location location = event.getPlayer().getLocation();
            this.api.broadcast("§e" + event.getPlayer().getName() + " a miné " + (type == Material.DIAMOND_ORE ? "du diamant" : "de l'or")
                    + " en X: " + location.getBlockX() + " Y: " + location.getBlockY() + " Z: " + location.getBlockZ());
        }
    }
}
