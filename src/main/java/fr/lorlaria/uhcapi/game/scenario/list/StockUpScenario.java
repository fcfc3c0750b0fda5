/*
 * Raises the maximum health of each connected playing participant by one heart every time a game
 * player death event fires.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.event.player.GamePlayerDeathEvent;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;

public class StockUpScenario extends AbstractScenario {

    /**
     * In half-heart units like Bukkit health. Only the cap is raised, not current health.
     */
    final static double healthGain = 2;

    @EventHandler
    public void onDeath(GamePlayerDeathEvent ev) {
        for(ParticipantPlayer player: api.getGameManager().getParticipantManager().getPlayingParticipants()) {
            if(player.isConnected()) {
                final Player playerBukkit = player.getBukkitPlayer().get();
                playerBukkit.setMaxHealth(playerBukkit.getMaxHealth() + healthGain);
            }
        }
    }
}
