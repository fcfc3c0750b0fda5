/*
 * Handles each player death. It broadcasts either a plain death or a kill message and adds one
 * kill to the killer's game player. It then turns the victim into a spectator and fires a
 * GamePlayerDeathEvent carrying both participants and the Bukkit event. After that event's
 * listeners run, six death settings are read back from it and written onto the Bukkit event.
 */
package fr.lorlaria.uhcapi.game.listener;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.event.player.GamePlayerDeathEvent;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.players.ParticipantState;
import fr.lorlaria.uhcapi.manager.GameManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class EntityDeathListener implements Listener {

    private GameManager gameManager;

    public EntityDeathListener() {
        // The game manager is captured when the listener is built, so UltraHardcoreAPI's instance
        // must already have one.
        gameManager = UltraHardcoreAPI.getInstance().getGameManager();
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        Player player = event.getEntity();
        Player killer = event.getEntity().getKiller();
        // Stays null when there is no player killer, and is passed as null to the custom event.
        ParticipantPlayer killerParticipantPlayer = null;
        ParticipantPlayer participantPlayer = gameManager.getParticipantManager().getParticipant(player);
        if (killer == null) {
            gameManager.getApi().broadcast("§a" + player.getName() + " est mort");
        } else {
            killerParticipantPlayer = gameManager.getParticipantManager().getParticipant(killer);
            gameManager.getApi().broadcast("§a" + killer.getName() + " à tué " + player.getName());
            // Kill counts rise only for a player killer, one per death.
            killerParticipantPlayer.getGamePlayer().setKills(killerParticipantPlayer.getGamePlayer().getKills() + 1);

        }
        // The state changes before the custom event fires, so its listeners already see the victim
        // as a spectator.
        participantPlayer.setState(ParticipantState.SPECTATOR);
        GamePlayerDeathEvent gamePlayerDeathEvent = new GamePlayerDeathEvent(participantPlayer, killerParticipantPlayer, event);
        Bukkit.getPluginManager().callEvent(gamePlayerDeathEvent);

        // Copying back the message, inventory and level keeping and the three experience values
        // lets custom-event listeners decide them.
        event.setDeathMessage(gamePlayerDeathEvent.getEvent().getDeathMessage());
        event.setKeepInventory(gamePlayerDeathEvent.getEvent().getKeepInventory());
        event.setKeepLevel(gamePlayerDeathEvent.getEvent().getKeepLevel());
        event.setNewExp(gamePlayerDeathEvent.getEvent().getNewExp());
        event.setNewTotalExp(gamePlayerDeathEvent.getEvent().getNewTotalExp());
        event.setDroppedExp(gamePlayerDeathEvent.getEvent().getDroppedExp());
    }

}
