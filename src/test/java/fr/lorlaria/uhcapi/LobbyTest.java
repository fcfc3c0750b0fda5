/*
 * Checks the lobby. On enable the border is 2000 wide around 0,0 and scenarios.yml holds false for
 * every scenario. A join during WAITING resets the player and gives only the op a compass. A quit
 * removes the participant, his scoreboard and his team place, and updates the player count. A
 * listener rewrites the join message and silences the quit message. A player joining while PLAYING
 * becomes a spectator.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.event.participant.ParticipantJoinEvent;
import fr.lorlaria.uhcapi.event.participant.ParticipantQuitEvent;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;
import fr.lorlaria.uhcapi.game.team.MultiTeam;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LobbyTest extends PluginServer {

    @Test
    void enablingSetsTheBorderAndWritesEveryScenarioOff() {
        assertEquals(2000, api.getWorldBorder().getSize());
        assertEquals(0, api.getWorldBorder().getCenter().getX());
        assertEquals(0, api.getWorldBorder().getCenter().getZ());

        YamlConfiguration scenarios = YamlConfiguration.loadConfiguration(new File(api.getDataFolder(), "scenarios.yml"));
        for (ScenarioType scenarioType : ScenarioType.values()) {
            // Each ScenarioType name must be a key holding false, not just absent, and the
            // matching scenario must be disabled in memory.
            assertEquals(false, scenarios.get(scenarioType.name()), scenarioType.name());
            assertFalse(scenarioType.getAbstractScenario().isEnabled());
        }
    }

    @Test
    void joiningTheLobbyMakesACleanParticipantAndQuittingLeavesTheGameAndUpdatesTheCount() {
        List<ParticipantPlayer> left = new ArrayList<>();
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onJoin(ParticipantJoinEvent event) {
                event.setMessageJoin("§aBienvenue " + event.getMessageJoin());
            }

            @EventHandler
            public void onQuit(ParticipantQuitEvent event) {
                left.add(event.getParticipant());
                // A null quit message suppresses the "left the game" broadcast, which the host is
                // later checked not to receive.
                event.setMessageQuit(null);
            }
        }, api);

        CraftPlayer host = server.join("Host", true);
        CraftPlayer other = server.join("Other", false);
        server.quit(other);
        // Other's food, level, a slot and his position are changed while he is away. Rejoining
        // must reset all of them and put him at 0 on the block above the highest one at 0,0.
        other.setFoodLevel(5);
        other.setLevel(3);
        other.getInventory().setItem(8, new ItemStack(Material.STONE));
        other.teleport(new Location(other.getWorld(), 40, 70, 40));
        server.join("Other", false);

        ParticipantPlayer participant = api.getGameManager().getParticipantManager().getParticipant(other);
        assertTrue(participant.isPlaying());
        assertEquals(GameMode.ADVENTURE, other.getGameMode());
        assertEquals(20, other.getFoodLevel());
        assertEquals(0, other.getLevel());
        assertNull(other.getInventory().getItem(8));
        assertEquals(0, other.getLocation().getX());
        assertEquals(server.getWorlds().get(0).getHighestBlockYAt(0, 0) + 1, other.getLocation().getY());
        // Only the op host gets the compass in slot 4.
        assertEquals(Material.COMPASS, host.getInventory().getItem(4).getType());
        assertNull(other.getInventory().getItem(4));
        assertTrue(other.getMessages().contains("§aBienvenue §eOther joined the game"));
        assertEquals("§aUHC", other.getSidebar().get(0));
        // Index 1 of the host's scoreboard lines is the player count. A second line names the
        // host.
        assertTrue(api.getGameManager().getScoreboardManager().getScoreboardMap().get(host.getUniqueId()).getLines().contains("§aHost : Host"));

        assertEquals("§aJoueurs : 2/20", api.getGameManager().getScoreboardManager().getScoreboardMap().get(host.getUniqueId()).getLines().get(1));
        MultiTeam team = api.getGameManager().getTeamManager().getTeams().get(0);
        // Other is put in a team before quitting so the quit can be shown to empty that team.
        api.getGameManager().getTeamManager().addPlayerTeam(participant, team);
        server.quit(other);
        assertEquals("§aJoueurs : 1/20", api.getGameManager().getScoreboardManager().getScoreboardMap().get(host.getUniqueId()).getLines().get(1));
        assertFalse(host.getMessages().stream().anyMatch(message -> message.contains("left the game")));
        assertSame(participant, left.get(left.size() - 1));
        assertFalse(api.getGameManager().getParticipantManager().isParticipant(other));
        assertFalse(api.getGameManager().getScoreboardManager().getScoreboardMap().containsKey(other.getUniqueId()));
        assertTrue(team.isEmpty());
    }

    @Test
    void aNewPlayerJoiningARunningGameIsASpectator() {
        // The state is PLAYING only for this join and goes back to WAITING right after.
        api.getGameManager().setState(GameState.PLAYING);
        CraftPlayer late = server.join("Late", false);
        api.getGameManager().setState(GameState.WAITING);

        assertEquals(GameMode.SPECTATOR, late.getGameMode());
        assertTrue(api.getGameManager().getParticipantManager().getParticipant(late).isSpectator());
    }
}
