/*
 * Bukkit listener that keeps the game's participant roster in step with players joining and
 * leaving. On join it branches on whether the game manager allows joins. When joins are open, the
 * player is registered, reset to adventure mode, placed on the surface at 0,0 and given the lobby
 * scoreboard and items. When joins are closed, a known participant who is still playing is sent
 * back to where they last quit, and anyone else becomes a spectator. Both join paths fire
 * ParticipantJoinEvent. On quit it saves the location and, during PLAYING, schedules a spectator
 * switch; while WAITING it also drops the player from team, roster and lobby scoreboard.
 */
package fr.lorlaria.uhcapi.game.listener;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.event.participant.ParticipantJoinEvent;
import fr.lorlaria.uhcapi.event.participant.ParticipantQuitEvent;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.items.ConfigHostVirtualItem;
import fr.lorlaria.uhcapi.game.items.TeamVirtualItem;
import fr.lorlaria.uhcapi.game.players.GamePlayer;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.players.ParticipantState;
import fr.lorlaria.uhcapi.game.scoreboard.LobbyScoreboard;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListener implements Listener {

    private final UltraHardcoreAPI api;

    /**
     * Scheduler task id of each player's pending disconnection timeout, keyed by UUID, so that a
     * later quit can cancel the earlier timeout.
     */
    private final Map<UUID, Integer> disconnectionTasks = new HashMap<>();

    public PlayerListener(UltraHardcoreAPI api) {

        this.api = api;

    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {

        Player player = event.getPlayer();

        ParticipantPlayer participantPlayer;

        // Joins closed: returning participants keep their record and newcomers may only watch.
        if(!this.api.getGameManager().isAllowJoin()) {

            if(this.api.getGameManager().getParticipantManager().isParticipant(player)) {

                participantPlayer = this.api.getGameManager().getParticipantManager().getParticipant(player);

                // Téléporter le joueur à sa dernière déconnexion

                if(participantPlayer.isPlaying()) {

                    GamePlayer gamePlayer = participantPlayer.getGamePlayer();

                    // The saved location can be null, for instance when onQuit found no GamePlayer
                    // to store it on; the player then stays where the server spawned them.
                    if(gamePlayer.getLastLocation() != null) player.teleport(gamePlayer.getLastLocation());

                }

            } else {

                // The new record is read back through the manager below so the join event is fired
                // with the registered participant.
                this.api.getGameManager().getParticipantManager().addParticipant(player, new ParticipantPlayer(player, ParticipantState.SPECTATOR));

                player.setGameMode(GameMode.SPECTATOR);

                participantPlayer = this.api.getGameManager().getParticipantManager().getParticipant(player);

            }

        } else {

            // Registration must come first, because the lookups below fetch the participant
            // through the manager.
            this.api.getGameManager().getParticipantManager().addParticipant(player);

            // Nettoyer le joueur

            this.api.getGameManager().getParticipantManager().getParticipant(player).cleanPlayer(GameMode.ADVENTURE);

            participantPlayer = this.api.getGameManager().getParticipantManager().getParticipant(player);

            // Teleporter au centre du spawn avec X: 0 et Z: 0

            player.teleport(new Location(player.getWorld(), 0, player.getWorld().getHighestBlockYAt(0, 0) + 1, 0));

            // Ajouter le scoreboard

            this.api.getGameManager().getScoreboardManager().addScoreboard(new LobbyScoreboard(player));

            // Refreshes scoreboard entry 1 with the online count against the configured slots; the
            // joiner is already counted, so 3 online with 20 slots gives Joueurs : 3/20.
            this.api.getGameManager().getScoreboardManager().update(1, "§aJoueurs : " + Bukkit.getOnlinePlayers().size() + "/" + this.api.getGameManager().getGameConfiguration().getSlot());

            if(player.isOp()) {

                // Operators get the host configuration item in hotbar slot 4, the middle of the
                // nine-slot bar.
                player.getInventory().setItem(4, new ConfigHostVirtualItem());

            }

            // DEFAULT has no teams and every other listed ModuleType has them, so the team item
            // appears only for those.
            if(this.api.getGameManager().getModule().getModuleType().isHasTeam()) {

                // Item pour l'équipe

                player.getInventory().setItem(0, new TeamVirtualItem());

            }

        }

        // Null only if a getParticipant lookup above returned null, in which case no event is
        // fired.
        if(participantPlayer != null) {

            // Call evènement pour le joueur rejoint

            ParticipantJoinEvent participantJoinEvent = new ParticipantJoinEvent(participantPlayer, event.getJoinMessage());
            this.api.getServer().getPluginManager().callEvent(participantJoinEvent);

            // Listeners may have rewritten the message through the event, so its text is copied
            // back onto the Bukkit event.
            event.setJoinMessage(participantJoinEvent.getMessageJoin());

        }

    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {

        Player player = event.getPlayer();

        // Only registered participants have a location to save or a quit event to fire.
        if(this.api.getGameManager().getParticipantManager().isParticipant(player)) {

            ParticipantPlayer participantPlayer = this.api.getGameManager().getParticipantManager().getParticipant(player);

            // onJoin reads this back to return a rejoining player to the spot where they left.
            if(participantPlayer.getGamePlayer() != null) participantPlayer.getGamePlayer().setLastLocation(player.getLocation());

            // Hors jeu s'il n'est pas revenu à temps, comme un mort

            if(participantPlayer.isPlaying() && this.api.getGameManager().isState(GameState.PLAYING)) {

                // Delay is the configured timer in seconds times 20 ticks, so 300 seconds gives
                // 6000 ticks; when it runs, a participant still offline becomes a spectator and
                // one who reconnected is left alone.
                int task = Bukkit.getScheduler().scheduleSyncDelayedTask(this.api, () -> {

                    if(!participantPlayer.isConnected()) participantPlayer.setState(ParticipantState.SPECTATOR);

                }, this.api.getGameManager().getGameConfiguration().getDeconnexionTimer() * 20L);

                // Seul le temps depuis sa dernière déconnexion compte

                Integer previousTask = this.disconnectionTasks.put(player.getUniqueId(), task);

                // put returns the task stored for an earlier quit, and cancelling it leaves only
                // the newest timeout able to act.
                if(previousTask != null) Bukkit.getScheduler().cancelTask(previousTask);

            }

            // Call evènement pour le joueur quitte

            ParticipantQuitEvent participantQuitEvent = new ParticipantQuitEvent(participantPlayer, event.getQuitMessage());
            // Fired before the lobby cleanup below, so listeners still see the participant
            // registered.
            this.api.getServer().getPluginManager().callEvent(participantQuitEvent);

            event.setQuitMessage(participantQuitEvent.getMessageQuit());

        }

        // This block runs for every player who quits in the lobby, whether or not the participant
        // check above passed.
        if(this.api.getGameManager().isState(GameState.WAITING)) {

            // Quitter le lobby, c'est quitter la partie : plus participant, ni dans une équipe, ni avec le scoreboard du lobby

            this.api.getGameManager().getTeamManager().removePlayerTeam(this.api.getGameManager().getParticipantManager().getParticipant(player));

            this.api.getGameManager().getParticipantManager().removeParticipant(player);

            // The lobby scoreboard is dropped by removing its map entry by UUID.
            this.api.getGameManager().getScoreboardManager().getScoreboardMap().remove(player.getUniqueId());

            // Le joueur qui quitte est encore en ligne jusqu'à la fin de l'évènement

            this.api.getGameManager().getScoreboardManager().update(1, "§aJoueurs : " + (Bukkit.getOnlinePlayers().size() - 1) + "/" + this.api.getGameManager().getGameConfiguration().getSlot());

        }

    }

}
