/*
 * When a player dies, lines the shell of a 5x5x5 cube centred on the death block with cobwebs,
 * leaving the inside and any non-air block untouched.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.PlayerDeathEvent;

public class WebCageScenario extends AbstractScenario {

    private static final int RADIUS = 2;

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        Block center = event.getEntity().getLocation().getBlock();

        // A hollow cube of cobwebs around the death spot, in the air only
        for (int x = -RADIUS; x <= RADIUS; x++) {
            for (int y = -RADIUS; y <= RADIUS; y++) {
                for (int z = -RADIUS; z <= RADIUS; z++) {
                    Block block = center.getRelative(x, y, z);
                    // A position is on the shell when any offset reaches RADIUS. With RADIUS 2
                    // that is 125 − 27 = 98 of the 125 positions.
                    boolean edge = Math.abs(x) == RADIUS || Math.abs(y) == RADIUS || Math.abs(z) == RADIUS;
                    if (edge && block.getType() == Material.AIR) {
                        block.setType(Material.WEB);
                    }
                }
            }
        }
    }
}
