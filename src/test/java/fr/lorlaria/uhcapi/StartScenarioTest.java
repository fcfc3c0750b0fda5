/*
 * Starts one game with eight start scenarios on, then checks what each of them gave the ten
 * players. The setup makes a first start that a listener cancels and a second that goes on. The
 * tests thus also show that a cancelled start leaves no effect, and that messages and items are
 * not given twice. The players, the start counter and the running game are shared by all tests;
 * tests without @Order run before the one at Integer.MAX_VALUE.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.event.game.GameStartEvent;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import static org.junit.jupiter.api.Assertions.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StartScenarioTest extends PluginServer {

    /**
     * Ten players, the first of them joined as host.
     */
    private static final List<CraftPlayer> players = new ArrayList<>();
    /**
     * How many GameStartEvent calls the listener has seen; only the first, seen at 0, is
     * cancelled.
     */
    private static int starts;

    private static void startGame() {
        // The host uses hotbar slot 4 and clicks slot 49, then 260 ticks let the start run.
        server.use(players.get(0), 4);
        server.click(players.get(0), 49, ClickType.LEFT);
        server.tick(260);
    }

    // A module, whose listener comes after the scenarios, cancels the first start; the second one goes on
    @BeforeAll
    static void startWithTheStartScenariosOn() {
        for (ScenarioType type : Arrays.asList(ScenarioType.CAT_EYES, ScenarioType.GONE_FISHIN, ScenarioType.MASTER_LEVEL,
                ScenarioType.NINE_SLOTS, ScenarioType.BEST_PVE, ScenarioType.RANDOM_TEAM, ScenarioType.SKY_HIGH, ScenarioType.NETHERIBUS)) {
            api.getGameManager().getScenarioManager().registerScenario(type);
        }
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onStart(GameStartEvent event) {
                event.setCancelled(starts++ == 0);
            }
        }, api);
        for (int i = 0; i < 10; i++) {
            players.add(server.join("Player" + i, i == 0));
        }
        startGame();
        assertEquals(GameState.WAITING, api.getGameManager().getState());
        // After the cancelled start, player 1 has neither raised max health nor any potion effect.
        assertEquals(20, players.get(1).getMaxHealth());
        assertTrue(players.get(1).getActivePotionEffects().isEmpty());
        startGame();
    }

    @Test
    void nightVisionRodLevelsAndGlassAreStillThereWhenTheGamePlays() {
        assertEquals(GameState.PLAYING, api.getGameManager().getState());
        for (CraftPlayer player : players) {
            assertTrue(player.getActivePotionEffects().stream().anyMatch(effect -> effect.getType() == PotionEffectType.NIGHT_VISION));
            // Exactly one rod and one "10 000 niveaux" message per player, although a start was
            // called twice.
            assertEquals(1, Arrays.stream(player.getInventory().getContents()).filter(item -> item != null && item.getType() == Material.FISHING_ROD).count());
            assertEquals(1, player.getMessages().stream().filter(message -> message.contains("10 000 niveaux")).count());
            ItemStack rod = player.getInventory().getItem(0);
            assertEquals(Material.FISHING_ROD, rod.getType());
            assertEquals(7, rod.getEnchantmentLevel(Enchantment.LURE));
            assertEquals(250, rod.getEnchantmentLevel(Enchantment.LUCK));
            assertTrue(rod.getItemMeta().spigot().isUnbreakable());
            assertEquals(10000, player.getLevel());
            // Slots 9 to 35 are the 27 main inventory slots; every one must hold a glass pane, and
            // none may lie on the ground.
            for (int slot = 9; slot <= 35; slot++) {
                assertEquals(Material.STAINED_GLASS_PANE, player.getInventory().getItem(slot).getType());
            }
        }
        assertEquals(0, items(server.getWorld("world"), Material.STAINED_GLASS_PANE));
        CraftPlayer player = players.get(1);
        player.openInventory(player.getInventory());
        // Putting stone into slot 20 leaves the pane there, so the glass cannot be replaced.
        server.put(player, 20, new ItemStack(Material.STONE));
        assertEquals(Material.STAINED_GLASS_PANE, player.getInventory().getItem(20).getType());
    }

    @Test
    void bestPveRewardsThePlayersNeverHurtOrWhoKilledSinceNotCountingHitsDuringInvincibility() {
        CraftPlayer careful = players.get(2);
        CraftPlayer hurt = players.get(3);
        // This hit lands during invincibility; after 1300 ticks careful and hurt have the same
        // raised max health, so the hit was not counted.
        server.damage(hurt, 1, null);
        server.tick(1300);
        assertTrue(careful.getMaxHealth() > 20);
        assertEquals(careful.getMaxHealth(), hurt.getMaxHealth());

        // A hit after invincibility: in the next 100 ticks careful gains 2 max health and hurt is
        // left 2 behind.
        server.damage(hurt, 1, null);
        double before = careful.getMaxHealth();
        server.tick(100);
        assertEquals(before + 2, careful.getMaxHealth());
        assertEquals(careful.getMaxHealth(), hurt.getMaxHealth() + 2);

        // A spectator who joined late is the prey
        server.kill(server.join("Prey", false), hurt);
        // Killing a late-joined spectator leaves the 2-point gap as it was.
        server.tick(100);
        assertEquals(careful.getMaxHealth(), hurt.getMaxHealth() + 2);
    }

    @Test
    void randomTeamTakesThePlayersInARandomOrder() {
        List<ParticipantPlayer> inTeams = new ArrayList<>();
        api.getGameManager().getTeamManager().getTeams().forEach(team -> inTeams.addAll(team.getMembers()));
        assertEquals(10, inTeams.size());
        // The teams hold all ten players, but in an order other than the playing list.
        assertNotEquals(api.getGameManager().getParticipantManager().getPlayingParticipants(), inTeams);
    }

    // Last, as Netheribus then hurts everyone
    @Test
    @Order(Integer.MAX_VALUE)
    void skyHighAndNetheribusHurtEveryThirtySeconds() {
        CraftPlayer player = players.get(4);
        for (int y : new int[] {50, 150}) {
            player.teleport(new Location(server.getWorld("world"), 0, y, 0));
            double health = player.getHealth();
            // Waits in 20-tick steps, up to 2000 of them, for the first hit at this height; 600
            // more ticks, thirty seconds at 20 ticks a second, must then bring the loss to exactly
            // 4.
            for (int i = 0; i < 2000 && player.getHealth() == health; i++) {
                server.tick(20);
            }
            server.tick(600);
            assertEquals(health - 4, player.getHealth());
        }
    }
}
