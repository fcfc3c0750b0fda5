/*
 * Doubles the experience and item drops of ore blocks broken by players. On a matching break it
 * scales the event's experience, computes the drops for the player's held tool, turns the block to
 * air, and spawns each drop itself with its amount multiplied.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class OresMultiplicatorScenario extends AbstractScenario {

    /**
     * Lit redstone ore is absent here because the handler maps it to REDSTONE_ORE before the
     * lookup.
     */
    private final List<Material> materials = new ArrayList<>(Arrays.asList(
            Material.GOLD_ORE,
            Material.IRON_ORE,
            Material.REDSTONE,
            Material.COAL,
            Material.COAL_ORE,
            Material.DIAMOND_ORE,
            Material.EMERALD_ORE,
            Material.INK_SACK,
            Material.IRON_INGOT,
            Material.GOLD_INGOT,
            Material.DIAMOND,
            Material.EMERALD,
            Material.REDSTONE_ORE,
            Material.LAPIS_ORE
    ));

    @EventHandler(ignoreCancelled = true)
    public void onBreakOre(BlockBreakEvent blockBreakEvent) {
        final Block block = blockBreakEvent.getBlock();
        Material type = block.getType();
        // Factor for both experience and item counts, e.g. an ore giving 1 item and 3 experience
        // yields 2 items and 6 experience.
        int multiplicator = 2;

        if(type == Material.GLOWING_REDSTONE_ORE) {
            type = Material.REDSTONE_ORE;
        }

        System.out.println(type.name());
        if(materials.contains(type)) {
            blockBreakEvent.setExpToDrop(blockBreakEvent.getExpToDrop() * multiplicator);
            // What the block drops with the player's tool, multiplied
            final Collection<ItemStack> drops = block.getDrops(blockBreakEvent.getPlayer().getItemInHand());
            // Drops are collected before the block is cleared, since getDrops is computed from the
            // block's current type.
            blockBreakEvent.getBlock().setType(Material.AIR);
            for(ItemStack drop : drops) {
                // Scales each stack in place, then drops it at the broken block's location.
                drop.setAmount(drop.getAmount() * multiplicator);
                blockBreakEvent.getBlock().getWorld().dropItem(blockBreakEvent.getBlock().getLocation(), drop);
            }
        }
    }
}
