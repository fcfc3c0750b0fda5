/*
 * Starts a countdown at game start, then damages each connected playing participant below height
 * 100 by one heart every 30 seconds. A first task ticks once per second and, at zero, announces
 * the rule and starts a second repeating task that applies the damage. Each task cancels itself
 * when the game leaves the states it needs.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.event.game.GameStartEvent;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.scheduler.BukkitRunnable;

public class SkyHighScenario extends AbstractScenario {

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onStart(GameStartEvent ev) {
        new BukkitRunnable() {
            // Decremented once per run, one second apart, so 20 * 30 = 600 runs gives about 10
            // minutes before activation.
            int timer = (20 * 30);

            @Override
            public void run() {
                if(timer == 0) {
                    Bukkit.broadcastMessage(ChatColor.RED + "Activation du Scénario ! " + ChatColor.GOLD
                        + "Tous les joueurs qui ne sont pas au dessus de la couche 100 recevront "
                    + ChatColor.DARK_RED +  ChatColor.BOLD + "1 coeurs " + ChatColor.GOLD + "de dégâts toutes les 30 secondes à compter de maintenant.");
                    // cancel only stops future runs, so the rest of this run still executes and
                    // timer drops to -1 unused.
                    runDamageTask();
                    cancel();
                }

                // The teams are still teleported during the first seconds
                if(!api.getGameManager().isState(GameState.PLAYING) && !api.getGameManager().isState(GameState.TELEPORTING)) {
                    cancel();
                }
                timer--;
            }
        }.runTaskTimer(api, 20L, 20L);
    }

    private void runDamageTask() {
        final int highMin = 100;
        new BukkitRunnable() {
            // Seconds to the next round; the first round comes on the 31st run, and after the
            // reset to 30 rounds come every 30 runs.
            int timer = 30;
            @Override
            public void run() {
                if(timer == 0) {
                    for(ParticipantPlayer player : api.getGameManager().getParticipantManager().getPlayingParticipants()) {
                        if(player.isConnected()) {
                            // get is only reached after isConnected, which this code treats as the
                            // Bukkit player being present.
                            final Player playerBukkit = player.getBukkitPlayer().get();
                            if(playerBukkit.getLocation().getY() < highMin) {
                                final double damage = 1;
                                // Damage is in half-hearts, so 1 heart is passed as 2.
                                playerBukkit.damage(damage * 2);
                                playerBukkit.sendMessage(ChatColor.DARK_RED + "Vous perdez " + damage + " coeurs en étant en dessous de la couche 100.");
                            }
                        }
                    }
                    timer = 30;
                }
                timer--;
                // Checked every second, so damage stops as soon as the game is not in the playing
                // state.
                if(!api.getGameManager().isState(GameState.PLAYING)) {
                    cancel();
                }
            }
        }.runTaskTimer(api, 20L, 20L);
    }
}
