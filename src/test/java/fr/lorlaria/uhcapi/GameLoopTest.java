/*
 * Runs one game second by second with short timers: PvP at 90 s, border at 120 s shrinking for 30
 * s, FINAL_HEAL on. It checks the sidebar text, the invincibility end at 60 s, PvP, the border
 * size, the heal at 600 s and episode switches every 1200 s. The game update task collects each
 * second's timer value. Listeners record episode events and make Other leave during TELEPORTING. A
 * repeating task from a separate plugin shows the scheduler keeps running through the start.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.event.game.ChangeStateEvent;
import fr.lorlaria.uhcapi.event.game.SwitchEpisodeEvent;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.configuration.GameConfiguration;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Arrow;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GameLoopTest extends PluginServer {

    // Ticks until GameTask has run for that second
    private static void until(int seconds) {
        // Stops once the timer has passed the given second, so until(3) ticks until the timer
        // reads 4 or more, after the task for second 3 has run.
        while (api.getGameManager().getGameConfiguration().getTimer() <= seconds) {
            server.tick(1);
        }
    }

    private static String board(CraftPlayer player) {
        // Lines are joined with newlines and every "§x" colour pair is dropped, so assertions can
        // match several plain lines at once.
        return String.join("\n", player.getSidebar()).replaceAll("§.", "");
    }

    @Test
    void theLoopCountsDownEndsInvincibilityTurnsPvpOnShrinksTheBorderHealsAndSwitchesEpisodes() {
        GameConfiguration config = api.getGameManager().getGameConfiguration();
        config.setPvptimer(90);
        config.setStartBorder(120);
        config.setTimerBorder(30);
        api.getGameManager().getScenarioManager().registerScenario(ScenarioType.FINAL_HEAL);
        List<Integer> updates = new ArrayList<>();
        // The task gets one Integer per second, starting at 0. After second 3 the list is 0, 1, 2,
        // 3.
        api.getGameManager().setGameUpdateTask(updates::add);
        List<Integer> episodes = new ArrayList<>();
        CraftPlayer host = server.join("Host", true);
        CraftPlayer other = server.join("Other", false);
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onEpisode(SwitchEpisodeEvent event) {
                episodes.add(event.getEpisode());
            }

            // Other is away while the plates are set and the game starts
            @EventHandler
            public void onState(ChangeStateEvent event) {
                if (event.getGameState() == GameState.TELEPORTING) server.quit(other);
            }
        }, api);
        // A module's own task goes on through the start
        int[] moduleTicks = {0};
        // The counter must pass 200 within the first seconds, which shows the task kept firing
        // while the game was starting.
        server.getScheduler().scheduleSyncRepeatingTask(new JavaPlugin() {}, () -> moduleTicks[0]++, 1L, 1L);
        server.use(host, 4);
        server.click(host, 49, ClickType.LEFT);

        until(3);
        assertTrue(moduleTicks[0] > 200);
        server.join("Other", false);
        // At 3 s each countdown is its deadline minus 3: episode 1200 - 3 = 19:57, PvP 90 - 3 =
        // 01:27, border 120 - 3 = 01:57.
        assertTrue(board(host).contains("Episode : 1 - 19:57\n\nGroupes : 1\n\nDurée : 00:03\nPVP : 01:27\nBordure : 01:57\n\nTaille : 1000 / -1000\nCentre"));
        assertEquals(Arrays.asList(0, 1, 2, 3), updates);
        // Sourceless damage before 60 s is ignored, so health stays at 20.
        server.damage(host, 4, null);
        assertEquals(20, host.getHealth());

        until(60);
        assertTrue(host.getMessages().contains("§8[default§8] §aVous n'êtes plus invinsible"));
        // After invincibility only the sourceless hit counts (20 → 16). Hits from Other and from
        // his arrow are blocked because PvP is still off.
        server.damage(host, 4, null);
        server.damage(host, 4, other);
        Arrow arrow = host.getWorld().spawn(host.getLocation(), Arrow.class);
        arrow.setShooter(other);
        server.damage(host, 4, arrow);
        assertEquals(16, host.getHealth());

        until(91);
        assertTrue(host.getMessages().contains("§8[default§8] §aLe pvp est activé"));
        // From 91 s the board shows a Kill line and no PvP line, and the border countdown reads
        // 120 - 91 = 00:29.
        assertTrue(board(host).contains("Groupes : 1\nKill : 0\n\nDurée : 01:31\nBordure : 00:29"));
        assertFalse(board(host).contains("PVP"));
        server.damage(host, 4, other);
        assertEquals(12, host.getHealth());

        until(135);
        // At 135 s the 30-second shrink from 2000 to 1000 is half done: 1500, within a tolerance
        // of 10.
        assertEquals(1500, api.getWorldBorder().getSize(), 10);
        until(150);
        assertEquals(1000, api.getWorldBorder().getSize());
        // The Taille line gives the half-size: 1000 / 2 = 500.
        assertTrue(board(host).contains("Durée : 02:30\n\nTaille : 500 / -500\nCentre : soon"));
        assertFalse(board(host).contains("Bordure"));

        host.setFoodLevel(5);
        server.quit(other);
        // Health stays at 12 from the earlier hit until 600 s, when FINAL_HEAL refills health and
        // food to 20.
        until(599);
        assertEquals(12, host.getHealth());
        until(600);
        assertEquals(20, host.getHealth());
        assertEquals(20, host.getFoodLevel());
        server.join("Other", false);

        until(1201);
        // Episode 2 begins at 1200 s, so at 1201 s its countdown shows 2400 - 1201 = 19:59.
        assertTrue(board(host).contains("Episode : 2 - 19:59"));
        until(2400);
        assertEquals(Arrays.asList(2, 3), episodes);
        // Seconds 0 through 2400 give 2401 updates, with the last one carrying 2400.
        assertEquals(2401, updates.size());
        assertEquals(2400, updates.get(2400));
    }
}
