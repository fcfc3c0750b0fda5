/*
 * Gives every playing participant permanent night vision when the game starts.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.event.game.GameStartEvent;
import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CatEyesScenario extends AbstractScenario {

    @EventHandler(priority = EventPriority.MONITOR)
    public void onGameStart(final GameStartEvent gameStartEvent) {
        // The check is done by hand because this MONITOR handler does not set ignoreCancelled.
        if (gameStartEvent.isCancelled()) {
            return;
        }
        // A duration of Integer.MAX_VALUE ticks lasts for the whole game; amplifier 0 is level I,
        // and the two false flags turn off the ambient style and the particles.
        gameStartEvent.getGameManager().getParticipantManager().getPlayingParticipants()
                .forEach(participantPlayer -> participantPlayer.getBukkitPlayer().get().addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 0, false, false)));
    }

}
