/*
 * Tests the start countdown and the lobby protections on a PluginServer. A host reopens the
 * configuration from hotbar slot 4 and clicks slot 49 to start or stop. The server is then ticked,
 * and the titles a player receives, the game state and the host's inventory and level are checked.
 * The last test also changes the game state and configuration directly and checks damage, hunger,
 * blocks and portals.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.event.game.GameStartEvent;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.configuration.GameConfiguration;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.world.PortalCreateEvent;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CountdownTest extends PluginServer {

    private static String startItem(CraftPlayer host) {
        return host.getOpenInventory().getTopInventory().getItem(49).getItemMeta().getDisplayName();
    }

    @Test
    void theCountdownShowsItsTitlesOneSecondApartAndAListenerCanCancelTheStart() {
        // The listener cancels GameStartEvent, so the countdown runs to the end but the game must
        // not begin.
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onStart(GameStartEvent event) {
                event.setCancelled(true);
            }
        }, api);
        for (ScenarioType type : Arrays.asList(ScenarioType.GONE_FISHIN, ScenarioType.MASTER_LEVEL, ScenarioType.NINE_SLOTS)) {
            api.getGameManager().getScenarioManager().registerScenario(type);
        }
        CraftPlayer host = server.join("Host", true);
        CraftPlayer player = server.join("Player", false);
        server.use(host, 4);
        server.click(host, 49, ClickType.LEFT);

        List<Integer> shownAt = new ArrayList<>();
        // Ticks one at a time and records each tick after which the player's title count grew.
        // Running to tick 240 also shows that no title follows GO.
        for (int tick = 1; tick <= 240; tick++) {
            int titles = player.getTitles().size();
            server.tick(1);
            if (player.getTitles().size() > titles) {
                shownAt.add(tick);
            }
        }
        // "10" appears at once, then "5" 100 ticks (five seconds at 20 ticks per second) later,
        // then one title every 20 ticks down to GO at tick 201.
        assertEquals(Arrays.asList(1, 101, 121, 141, 161, 181, 201), shownAt);
        assertEquals(Arrays.asList("§b10", "§a5", "§a4", "§e3", "§62", "§c1", "§aGO"), player.getTitles());
        // After the cancelled start, everything stays in the lobby: state WAITING, no game player,
        // no begin task, the compass still in slot 4, slots 0 and 9 empty and level 0.
        assertEquals(GameState.WAITING, api.getGameManager().getState());
        assertNull(api.getGameManager().getParticipantManager().getParticipant(player).getGamePlayer());
        assertFalse(api.getGameManager().hasBeginTask());
        assertEquals(Material.COMPASS, host.getInventory().getItem(4).getType());
        assertNull(host.getInventory().getItem(0));
        assertNull(host.getInventory().getItem(9));
        assertEquals(0, host.getLevel());
    }

    @Test
    void theStopItemCancelsTheCountdown() {
        CraftPlayer host = server.join("Stopper", true);
        server.use(host, 4);
        server.click(host, 49, ClickType.LEFT);
        assertEquals("§3Stop Game", startItem(host));
        server.tick(30);
        // Stopping 30 ticks in relabels the button, and 300 more ticks, well past tick 201, bring
        // only the "Cancel" title after "10".
        server.click(host, 49, ClickType.LEFT);
        assertEquals("§3Start Game", startItem(host));
        server.tick(300);

        assertEquals(Arrays.asList("§b10", "§aCancel"), host.getTitles());
        assertEquals(GameState.WAITING, api.getGameManager().getState());
    }

    @Test
    void theLobbyAndInvincibilityProtectPlayersBlocksAndDimensions() {
        GameConfiguration config = api.getGameManager().getGameConfiguration();
        CraftPlayer player = server.join("Guarded", false);
        CraftPlayer attacker = server.join("Attacker", false);
        // Invincibility is switched off, so the protections checked here come from the lobby:
        // damage with or without an attacker leaves 20 health, hunger changes are cancelled, the
        // gravel is not broken, nothing drops and placing is cancelled.
        config.setInvinsible(false);
        server.damage(player, 4, null);
        server.damage(player, 4, attacker);
        assertEquals(20, player.getHealth());
        FoodLevelChangeEvent hunger = new FoodLevelChangeEvent(player, 12);
        server.getPluginManager().callEvent(hunger);
        assertTrue(hunger.isCancelled());

        Block block = player.getWorld().getBlockAt(7, 60, 7);
        block.setType(Material.GRAVEL);
        server.breakBlock(player, 7, 60, 7);
        assertEquals(Material.GRAVEL, block.getType());
        assertTrue(server.getWorld("world").getEntities().isEmpty());
        BlockPlaceEvent place = new BlockPlaceEvent(block, player);
        server.getPluginManager().callEvent(place);
        assertTrue(place.isCancelled());

        // Portal creation is cancelled for obsidian while the nether is off, allowed once it is
        // on, and cancelled for an end portal block while the end is off.
        config.setNether(false);
        block.setType(Material.OBSIDIAN);
        PortalCreateEvent portal = new PortalCreateEvent(Arrays.asList(block), block.getWorld());
        server.getPluginManager().callEvent(portal);
        assertTrue(portal.isCancelled());
        config.setNether(true);
        portal = new PortalCreateEvent(Arrays.asList(block), block.getWorld());
        server.getPluginManager().callEvent(portal);
        assertFalse(portal.isCancelled());
        config.setEnd(false);
        block.setType(Material.ENDER_PORTAL);
        portal = new PortalCreateEvent(Arrays.asList(block), block.getWorld());
        server.getPluginManager().callEvent(portal);
        assertTrue(portal.isCancelled());

        // During play, with PVP on, invincibility still blocks the attacker's damage. State and
        // PVP are put back before the assertion, so they are restored even when it fails.
        api.getGameManager().setState(GameState.PLAYING);
        config.setInvinsible(true);
        config.setPvp(true);
        server.damage(player, 4, attacker);
        api.getGameManager().setState(GameState.WAITING);
        config.setPvp(false);
        assertEquals(20, player.getHealth());
    }
}
