/*
 * Speeds up a furnace that starts burning fuel by adding 40 to its cook time on every tick, on top
 * of the furnace's own progress. Each burn event starts its own repeating task. The task reads the
 * current furnace state each tick and stops once the block is no longer a furnace or both cook
 * time and burn time are zero.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Furnace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class FastSmeltingScenario extends AbstractScenario {

    @EventHandler(ignoreCancelled = true)
    public void onFurnaceBurn(FurnaceBurnEvent event) {
        final Block block = event.getBlock();

        new BukkitRunnable() {
            @Override
            public void run() {
                // The furnace as it is now, not as it was when it lit (none if the block was replaced)
                BlockState state = block.getState();
                Furnace furnace = state instanceof Furnace ? (Furnace) state : null;
                // && binds tighter than ||, so the task stops when there is no furnace, or when
                // the furnace is neither cooking nor burning.
                if(furnace == null || furnace.getCookTime() <= 0 && furnace.getBurnTime() <= 0) {
                    cancel();
                } else {
                    // update writes the changed state back to the block; without it the new cook
                    // time would stay only in the snapshot.
                    furnace.setCookTime((short) (furnace.getCookTime() + 40));
                    furnace.update();
                }
            }
        }.runTaskTimer(api, 1L, 1L);
    }

}
