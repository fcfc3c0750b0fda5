/*
 * Disables mining of ores: breaking a block whose type is in the ore list is cancelled and the
 * player gets a chat message.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;

public class OreLessScenario extends AbstractScenario {

    /**
     * Lit redstone ore is a separate material from the unlit block, so both must be listed to
     * block redstone fully.
     */
    private final List<Material> ores = new ArrayList<>( Arrays.asList(
            Material.GOLD_ORE,
            Material.IRON_ORE,
            Material.COAL_ORE,
            Material.DIAMOND_ORE,
            Material.EMERALD_ORE,
            Material.REDSTONE_ORE,
            Material.GLOWING_REDSTONE_ORE,
            Material.LAPIS_ORE
    ));

    /**
     * With ignoreCancelled, breaks that are already cancelled elsewhere are skipped, so the
     * message is sent only for breaks this handler actually stops.
     */
    @EventHandler(ignoreCancelled = true)
    public void onMineOre(BlockBreakEvent ev) {
        if(ores.contains(ev.getBlock().getType())) {
            ev.setCancelled(true);
            ev.getPlayer().sendMessage(ChatColor.RED + "Les minerais sont désactivés.");
        }

    }
}
