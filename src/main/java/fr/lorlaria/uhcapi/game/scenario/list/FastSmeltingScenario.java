package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.block.Furnace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.FurnaceBurnEvent;

public class FastSmeltingScenario extends AbstractScenario {

    @EventHandler
    public void onFurnaceBurn(FurnaceBurnEvent event) {
        final Furnace block = (Furnace) event.getBlock().getState();

        Timer timer = new Timer("FastSmelting" + block.toString());
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if(block.getCookTime() <= 0 && block.getBurnTime() <= 0) {
                    cancel();
                } else {
                    block.setCookTime((short) (block.getCookTime() + 40));
                    block.update();
                }
            }
        }, 50L, 50L);
    }

}
