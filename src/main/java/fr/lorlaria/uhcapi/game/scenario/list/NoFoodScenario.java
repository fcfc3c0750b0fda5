/*
 * Keeps hunger full by forcing every food level change to 20, the maximum, so hunger never drops.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class NoFoodScenario extends AbstractScenario {

    @EventHandler
    public void onFood(FoodLevelChangeEvent ev) {
        ev.setFoodLevel(20);
    }
}
