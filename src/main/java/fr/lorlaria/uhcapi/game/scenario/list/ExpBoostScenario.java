/*
 * Triples every experience gain by adding twice the original amount, e.g. a gain of 5 becomes 15.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerExpChangeEvent;

public class ExpBoostScenario extends AbstractScenario {

    @EventHandler
    public void onEXP(PlayerExpChangeEvent event) {
        int amount = event.getAmount();
        event.setAmount(amount + (amount * 2));
    }

}
