/*
 * Grants an extra heart every five seconds to each tracked participant who has not taken damage
 * since being tracked. The game start handler fills the shared players list with the playing
 * participants and schedules run on the server scheduler every 100 ticks. Any damage to a player
 * removes that player from the list, and killing another participant puts the killer back.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.event.game.GameStartEvent;
import fr.lorlaria.uhcapi.event.player.GamePlayerDeathEvent;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.entity.EntityDamageEvent;

public class BestPveScenario extends AbstractScenario implements Runnable {

    /**
     * UUIDs of players still earning hearts; run reads this list and the three handlers change it.
     */
    private List<UUID> players = new ArrayList<>();

    @Override
    public void run() {
        System.out.println(players.size());
        players.forEach(player -> {
            if (Bukkit.getPlayer(player) != null && Bukkit.getPlayer(player).isOnline()) {
                // Max health is counted in half-hearts, so adding 2 gives one heart (20 becomes
                // 22); players whose lookup returns null stay in the list but get nothing.
                Bukkit.getPlayer(player).setMaxHealth(Bukkit.getPlayer(player).getMaxHealth() + 2);
                UltraHardcoreAPI.getInstance().sendMessage(Bukkit.getPlayer(player), "Vous avez reçu un coeur grâce à vos compétences en PvE.");
            }
        });
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onStart(GameStartEvent gameStartEvent) {
        gameStartEvent.getGameManager().getParticipantManager().getPlayingParticipants().forEach(participantPlayer -> {
            players.add(participantPlayer.getUniqueId());
        });
        // A delay of 0 with a period of 100 ticks means the first grant comes right away, then one
        // every 5 seconds.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(UltraHardcoreAPI.getInstance(), this, 0, 100);
    }

    @EventHandler(ignoreCancelled = true)
    public void onDamage(EntityDamageEvent event) {
        if (event.getEntityType() == EntityType.PLAYER) {
            // Only damage to players counts, and ignoreCancelled means a cancelled hit does not
            // cost the bonus.
            if (!players.contains(event.getEntity().getUniqueId())) return;
            players.remove(event.getEntity().getUniqueId());
        }
    }

    @EventHandler
    public void onDeath(GamePlayerDeathEvent event) {
        // The killer can be null; the contains check stops a returning killer from being listed
        // twice.
        ParticipantPlayer player = event.getKiller();
        if (player == null) return;
        if (!players.contains(player.getUniqueId())) {
            players.add(player.getUniqueId());
        }
    }

}
