/*
 * Makes players at height 30 or below immune to any damage that does not come from another entity,
 * such as falls, lava or suffocation.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class SafeMinersScenario extends AbstractScenario {

    @EventHandler
    public void onDamage(EntityDamageEvent ev) {
        // Entity-caused damage arrives as the EntityDamageByEntityEvent subclass, so excluding it
        // keeps hits from mobs and players working.
        if(ev.getEntityType().equals(EntityType.PLAYER)
        && ev.getEntity().getLocation().getY() <= 30
        && !( ev instanceof EntityDamageByEntityEvent)) {
            ev.setCancelled(true);
        }
    }
}
