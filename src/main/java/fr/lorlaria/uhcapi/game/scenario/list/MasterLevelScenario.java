/*
 * When the game enters the teleport phase, sets each connected playing participant to level 10000
 * and tells them so.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.event.game.ChangeStateEvent;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;

public class MasterLevelScenario extends AbstractScenario{

    @EventHandler
    public void onStart(ChangeStateEvent ev){
        // The players are cleaned by then
        if(ev.getGameState() != GameState.TELEPORTING) return;
        for(ParticipantPlayer player : api.getGameManager().getParticipantManager().getPlayingParticipants()){
            // Disconnected participants are skipped, because their Bukkit player is fetched with
            // get().
            if(player.isConnected()){
                Player playerBukkit = player.getBukkitPlayer().get();
                // setLevel changes only the level, not the progress toward the next level.
                playerBukkit.setLevel(10000);
                UltraHardcoreAPI.getInstance().sendMessage(playerBukkit, ChatColor.GREEN+"Vous avez obtenu "+ChatColor.BOLD+" 10 000 niveaux"+ChatColor.GREEN+".");
            }
        }
    }
}
