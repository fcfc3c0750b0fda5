/*
 * When a player's arrow hits another player, gives a 30% chance of swapping the two players'
 * positions, then tells both of them.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import java.util.Arrays;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class BowSwapScenario extends AbstractScenario {

    @EventHandler(ignoreCancelled = true)
    public void onDamage(EntityDamageByEntityEvent event) {
        if (event.getDamager().getType() != EntityType.ARROW) return;

        // The shooter and the target must both be players; skeleton arrows and hits on mobs are
        // ignored.
        if (!(((Arrow) event.getDamager()).getShooter() instanceof Player) || !(event.getEntityType() == EntityType.PLAYER)) {
            return;
        }

        // Draws a value from 1 to 100, and only 1 to 30 trigger the swap, so 30 of the 100
        // outcomes swap.
        int probability = new Random().nextInt(100) + 1;

        if (probability <= 30) {
            Player shooter = (Player) ((Arrow) event.getDamager()).getShooter();
            Player victim = (Player) event.getEntity();

            // Both locations are cloned before either teleport, so the second teleport still uses
            // the shooter's position from before the first move.
            Location shooterLocation = shooter.getLocation().clone();
            Location victimLocation = victim.getLocation().clone();

            shooter.teleport(victimLocation);
            victim.teleport(shooterLocation);
            UltraHardcoreAPI.getInstance().sendMessage(Arrays.asList(shooter, victim), "Vous avez été swappé");
        }

    }

}
