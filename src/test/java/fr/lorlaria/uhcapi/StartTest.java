/*
 * Runs a whole start with Random Team on and checks each stage in turn: teaming, cleaning the
 * players, teleporting teams onto glass plates, then the switch to PLAYING. A listener records
 * each state change, so the list holds only TELEPORTING after 202 ticks and gains PLAYING only
 * after 20 more. The action bar counts teleported teams as [1/2] and then [2/2]. A player who
 * joined and quit is left out of every count.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.event.game.ChangeStateEvent;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;
import fr.lorlaria.uhcapi.game.team.MultiTeam;
import fr.lorlaria.uhcapi.manager.TeamManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StartTest extends PluginServer {

    @Test
    void theStartTeamsAndCleansEveryPlayerThenTeleportsTeamsOntoPlates() {
        List<GameState> states = new ArrayList<>();
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onState(ChangeStateEvent event) {
                states.add(event.getGameState());
            }
        }, api);
        api.getGameManager().getScenarioManager().registerScenario(ScenarioType.RANDOM_TEAM);
        TeamManager teams = api.getGameManager().getTeamManager();
        CraftPlayer host = server.join("Host", true);
        List<CraftPlayer> players = Arrays.asList(host, server.join("A", false), server.join("B", false), server.join("C", false));
        // Player A is put into team 7 by hand and given a stone in slot 8 and food 4, so the start
        // must team him again and clean him.
        MultiTeam chosen = teams.getTeams().get(7);
        teams.addPlayerTeam(api.getGameManager().getParticipantManager().getParticipant(players.get(1)), chosen);
        players.get(1).getInventory().setItem(8, new ItemStack(Material.STONE));
        players.get(1).setFoodLevel(4);
        // Joins and quits at once, so only the four players remain.
        server.quit(server.join("Gone", false));
        // A menu path through slots 24 and 16, then hotbar 4 and slot 49 to start; afterward there
        // are two teams, the first with three members.
        server.use(host, 4);
        server.click(host, 24, ClickType.LEFT);
        server.click(host, 16, ClickType.LEFT);
        server.use(host, 4);
        server.click(host, 49, ClickType.LEFT);
        server.tick(202);

        assertEquals(Arrays.asList(GameState.TELEPORTING), states);
        assertEquals(2, teams.getTeams().size());
        assertEquals(3, teams.getTeams().get(0).getMembers().size());
        assertTrue(chosen.isEmpty());
        for (CraftPlayer player : players) {
            ParticipantPlayer participant = api.getGameManager().getParticipantManager().getParticipant(player);
            assertNotNull(participant.getGamePlayer());
            assertNotNull(teams.getPlayerTeam(participant));
            assertEquals(GameMode.SURVIVAL, player.getGameMode());
            assertEquals(Arrays.asList("§a[1/2]"), player.getActionBars());
        }
        assertNull(players.get(1).getInventory().getItem(8));
        assertEquals(20, players.get(1).getFoodLevel());

        MultiTeam first = teams.getTeams().get(0);
        Location plate = first.getPlate().getTeleportLocation();
        // The glass lies one block under the plate's y of 151, offset by +4 on x and -4 on z, with
        // data 9.
        Block glass = plate.getWorld().getBlockAt(plate.getBlockX() + 4, 150, plate.getBlockZ() - 4);
        assertEquals(151, plate.getY());
        assertEquals(3000, api.getWorldBorder().getSize());
        // Plates lie within 1500 of 0 on x and z, half the 3000 border size.
        assertTrue(Math.abs(plate.getX()) < 1500 && Math.abs(plate.getZ()) < 1500);
        assertEquals(Material.STAINED_GLASS, glass.getType());
        assertEquals(9, glass.getData());
        CraftPlayer member = (CraftPlayer) first.getMembers().get(0).getBukkitPlayer().get();
        assertEquals(plate, member.getLocation());
        // A move twelve blocks below the plate puts the member back at the plate's x and z, at y
        // 155.
        server.getPluginManager().callEvent(new PlayerMoveEvent(member, plate, plate.clone().add(0, -12, 0)));
        assertEquals(new Location(plate.getWorld(), plate.getX(), 155, plate.getZ()), member.getLocation());

        // The second team is teleported 10 ticks later, and after 10 more the game becomes PLAYING
        // and the glass is removed.
        server.tick(10);
        assertEquals("§a[2/2]", host.getActionBars().get(1));
        assertEquals(GameState.TELEPORTING, api.getGameManager().getState());
        server.tick(10);
        assertEquals(Arrays.asList(GameState.TELEPORTING, GameState.PLAYING), states);
        assertEquals(Material.AIR, glass.getType());
        for (CraftPlayer player : players) {
            assertEquals("§aQue le meilleur gagne !", player.getActionBars().get(2));
            assertTrue(player.getSidebar().contains("§aGroupes : 2"));
        }
    }
}
