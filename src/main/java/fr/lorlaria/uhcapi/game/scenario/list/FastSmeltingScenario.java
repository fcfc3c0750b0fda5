package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.block.Block;
import org.bukkit.block.Furnace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.FurnaceBurnEvent;

public class FastSmeltingScenario extends AbstractScenario {

    @EventHandler(ignoreCancelled = true)
    public void onFurnaceBurn(FurnaceBurnEvent event) {
        final Block block = event.getBlock();

        Timer timer = new Timer("FastSmelting" + block.toString());
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The furnace as it is now, not as it was when it lit
                Furnace furnace = (Furnace) block.getState();
                if(furnace.getCookTime() <= 0 && furnace.getBurnTime() <= 0) {
                    cancel();
                } else {
                    furnace.setCookTime((short) (furnace.getCookTime() + 40));
                    furnace.update();
                }
            }
        }, 50L, 50L);
    }

}
