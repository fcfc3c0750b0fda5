/*
 * Turns raw ores and meats into their smelted or cooked form as they drop. The constructor builds
 * a shared map from each raw material to its output. The block handler replaces matching block
 * drops with a dropped output item, and the entity handler rewrites death drops in place.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class CutCleanScenario extends AbstractScenario {

    /**
     * Keyed by the raw drop material; a missing key leaves that drop unchanged.
     */
    private Map<Material, VirtualItem> drop;

    public CutCleanScenario() {
        this.drop = new HashMap<>();
        this.drop.put(Material.IRON_ORE, new VirtualItem(Material.IRON_INGOT));
        this.drop.put(Material.GOLD_ORE, new VirtualItem(Material.GOLD_INGOT));
        this.drop.put(Material.RAW_CHICKEN, new VirtualItem(Material.COOKED_CHICKEN));
        this.drop.put(Material.MUTTON, new VirtualItem(Material.COOKED_MUTTON));
        this.drop.put(Material.RABBIT, new VirtualItem(Material.COOKED_RABBIT));
        this.drop.put(Material.RAW_BEEF, new VirtualItem(Material.COOKED_BEEF));
        this.drop.put(Material.PORK, new VirtualItem(Material.GRILLED_PORK));
    }

    @EventHandler(ignoreCancelled = true)
    public void onMine(BlockBreakEvent blockBreakEvent) {
        // Matches on the block's default drops rather than on the block type, so an iron ore block
        // matches through its IRON_ORE drop.
        for (ItemStack itemStack : blockBreakEvent.getBlock().getDrops()) {
            System.out.println(itemStack.getType() + " " + this.drop.get(itemStack.getType()));
            if (this.drop.get(itemStack.getType()) != null) {
                // Setting the block to air first means the normal break has nothing left to drop,
                // so only the converted item appears.
                blockBreakEvent.getBlock().setType(Material.AIR);
                blockBreakEvent.getBlock().getWorld().dropItem(blockBreakEvent.getBlock().getLocation(), this.drop.get(itemStack.getType()));
            }
        }
    }

    @EventHandler
    public void onDeath(EntityDeathEvent entityDeathEvent) {
        entityDeathEvent.getDrops().forEach(itemStack -> {
            if (this.drop.get(itemStack.getType()) != null) {
                // Only the type changes and the amount is kept, so a drop of 3 raw beef becomes 3
                // cooked beef.
                itemStack.setType(this.drop.get(itemStack.getType()).getType());
            }
        });
    }

}
