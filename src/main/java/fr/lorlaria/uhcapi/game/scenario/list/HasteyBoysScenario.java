/*
 * Adds Efficiency II and Unbreaking II to the crafting result whenever the grid produces an axe,
 * pickaxe or shovel of any material.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;

public class HasteyBoysScenario extends AbstractScenario {

    /**
     * The fifteen eligible tools: three kinds in five materials. Swords and hoes are not included.
     */
    private final List<Material> items = new ArrayList<>(Arrays.asList(
            Material.WOOD_AXE, Material.WOOD_PICKAXE, Material.WOOD_SPADE,
            Material.GOLD_AXE, Material.GOLD_PICKAXE, Material.GOLD_SPADE,
            Material.STONE_AXE, Material.STONE_PICKAXE, Material.STONE_SPADE,
            Material.IRON_AXE, Material.IRON_PICKAXE, Material.IRON_SPADE,
            Material.DIAMOND_AXE, Material.DIAMOND_PICKAXE, Material.DIAMOND_SPADE
    ));

    @EventHandler
    public void onCraft(PrepareItemCraftEvent event) {
        // A null result means the grid holds no valid recipe, so there is nothing to enchant.
        if (event.getInventory().getResult() == null) return;
        ItemStack result = event.getInventory().getResult();

        if (items.contains(result.getType())) {
            // The unsafe add skips the item-type and level checks.
            result.addUnsafeEnchantment(Enchantment.DIG_SPEED, 2);
            result.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
            // Writing the result back makes the output slot show the enchanted stack.
            event.getInventory().setResult(result);
        }
    }
}
