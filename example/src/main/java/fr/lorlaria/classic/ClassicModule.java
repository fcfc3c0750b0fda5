// README's example module: a game module, another plug-in that uses UltraHardcoreAPI.
package fr.lorlaria.classic;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.event.player.GamePlayerDeathEvent;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.module.AbstractModule;
import fr.lorlaria.uhcapi.game.module.ModuleType;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.team.AbstractTeam;
import fr.lorlaria.uhcapi.manager.GameManager;
import fr.lorlaria.uhcapi.utils.TagBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Sets a module with teams and decides who wins; UltraHardcoreAPI does the rest (lobby, team menu, start, game,
 * deaths, finish). Its plugin.yml depends on UltraHardcoreAPI, so it is enabled after it and sees its classes.
 */
public class ClassicModule extends JavaPlugin implements Listener {

    private GameManager gameManager;

    @Override
    public void onEnable() {
        this.gameManager = UltraHardcoreAPI.getInstance().getGameManager();
        this.gameManager.setModule(new AbstractModule(ModuleType.CLASSIC) {
            @Override
            public TagBuilder getTag() {
                return new TagBuilder("§6Classic");
            }
        });
        getServer().getPluginManager().registerEvents(this, this);
    }

    /**
     * When a death leaves only players of one team still playing, they win.
     */
    @EventHandler
    public void onDeath(GamePlayerDeathEvent event) {
        if (!this.gameManager.isState(GameState.PLAYING)) {
            return;
        }
        Set<AbstractTeam> teams = new HashSet<>();
        List<Player> winners = new ArrayList<>();
        for (ParticipantPlayer participant : this.gameManager.getParticipantManager().getPlayingParticipants()) {
            teams.add(this.gameManager.getTeamManager().getPlayerTeam(participant));
            participant.getBukkitPlayer().ifPresent(winners::add);
        }
        if (teams.size() == 1) {
            this.gameManager.startFinish(winners);
        }
    }
}
