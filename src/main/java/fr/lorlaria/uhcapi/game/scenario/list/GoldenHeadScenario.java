/*
 * On every player death, puts a fence at the block where the player died and stands a player head
 * of the victim on top of it. Both blocks are replaced whatever they held.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.block.Block;
import org.bukkit.block.Skull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.PlayerDeathEvent;

public class GoldenHeadScenario extends AbstractScenario {

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        Block fence = event.getEntity().getLocation().getBlock();
        fence.setType(Material.FENCE);

        Block head = fence.getRelative(0, 1, 0);
        head.setType(Material.SKULL);
        // Data 1 stands the head on top of the block below
        head.setData((byte) 1);

        // Skull type and owner live in the block state, which is a snapshot, so they only reach
        // the world through the update() call below.
        Skull skull = (Skull) head.getState();
        skull.setSkullType(SkullType.PLAYER);
        skull.setOwner(event.getEntity().getName());
        skull.update();
    }
}
