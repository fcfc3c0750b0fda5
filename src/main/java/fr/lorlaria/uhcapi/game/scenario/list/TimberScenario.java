/*
 * When a log or second-kind log is broken, breaks every log joined to it, diagonals included, so a
 * whole tree falls at once with its drops.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import java.util.ArrayDeque;
import java.util.Deque;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;

public class TimberScenario extends AbstractScenario {

    @EventHandler
    public void onBreak(BlockBreakEvent event) {
        // A break cancelled elsewhere, such as on a protected block, fells nothing.
        if (event.isCancelled()) {
            return;
        }

        // Break every log touching a broken log, the first one included
        Deque<Block> logs = new ArrayDeque<>();
        logs.add(event.getBlock());
        while (!logs.isEmpty()) {
            Block block = logs.poll();
            if (block.getType() != Material.LOG && block.getType() != Material.LOG_2) {
                // Broken logs become air, so a block queued twice or reached again is skipped.
                // This check ends the loop, because each log queues all 27 surrounding positions,
                // itself included.
                continue;
            }
            block.breakNaturally();
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        logs.add(block.getRelative(x, y, z));
                    }
                }
            }
        }
    }
}
