/*
 * Breaking a yellow flower, red rose or double plant also drops one random item at the block's
 * position.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.util.CraftMagicNumbers;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;

public class FlowerPowerScenario extends AbstractScenario {


    @EventHandler(ignoreCancelled = true)
    public void onBreak(BlockBreakEvent blockBreakEvent) {
        Block block = blockBreakEvent.getBlock();
        Material type = block.getType();

        if(type == Material.YELLOW_FLOWER || type == Material.RED_ROSE || type == Material.DOUBLE_PLANT) {
            Material randomMaterial;
            // Only a material that the server has as an item can drop (not air, water, fire...)
            do {
                // Draws evenly from all Material values with a new Random each time; materials
                // that have no item form are rejected and the draw repeats.
                randomMaterial = Material.values()[new Random().nextInt(Material.values().length)];
            } while (CraftMagicNumbers.getItem(randomMaterial) == null);
            // The random item is dropped in the world at the block's position, on top of whatever
            // the event itself drops.
            block.getWorld().dropItem(block.getLocation(), new VirtualItem(randomMaterial));
        }
    }

}
