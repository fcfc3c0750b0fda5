package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;

public class FlowerPowerScenario extends AbstractScenario {


    @EventHandler(ignoreCancelled = true)
    public void onBreak(BlockBreakEvent blockBreakEvent) {
        Block block = blockBreakEvent.getBlock();
        Material type = block.getType();

        if(type == Material.YELLOW_FLOWER || type == Material.RED_ROSE || type == Material.DOUBLE_PLANT) {
            Material randomMaterial = Material.values()[new Random().nextInt(Material.values().length)];
            block.getWorld().dropItem(block.getLocation(), new VirtualItem(randomMaterial));
        }
    }

}
