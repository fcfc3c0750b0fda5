/*
 * A host sets rules through the configuration menus in one @BeforeAll, then starts a single game
 * that all tests share along with its players. The rules cover the start inventory, banned items,
 * the diamond limit, enchantment caps, potion limits, horses, the ender pearl rate and the
 * disconnection time. Each test fires a Bukkit event or simulates an action, then checks the
 * rule's effect. The disconnection test removes players from the game, so later checks on the
 * playing count depend on it.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.game.GameState;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftHorse;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryBrewer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryCrafting;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.event.block.Action;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.inventory.BrewEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.vehicle.VehicleEnterEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GameRuleTest extends MenuServer {

    private static CraftPlayer host;
    private static CraftPlayer player;
    /**
     * The first two keys of the configuration's enchantment map in its iteration order. The setup
     * clicks leave the first at 0 and cap the second at 1, as the enchantment test expects.
     */
    private static Enchantment zeroed;
    private static Enchantment capped;

    // The host sets every rule in the menus, then starts the game
    @BeforeAll
    static void setTheRulesThenStart() {
        // Every click is a fixed menu slot, so any change to a menu's layout must be matched here.
        // The tests below check only the effects of these clicks.
        host = host("Host", 10);
        server.put(host, 0, new ItemStack(Material.DIAMOND_SWORD));
        server.use(host, 4);
        click(host, 43, 11);
        server.put(host, 12, new ItemStack(Material.BOW));
        click(host, 18, 29);
        for (int i = 0; i < 14; i++) {
            click(host, 22);
        }
        // The keys are read after the clicks that edit them. The test depends on the map's
        // iteration order matching the menu's.
        Iterator<Enchantment> enchantments = config().getEnchantmentIntegerMap().keySet().iterator();
        zeroed = enchantments.next();
        capped = enchantments.next();
        click(host, 33);
        server.click(host, 10, ClickType.RIGHT);
        click(host, 18, 15, 34, 34);
        server.use(host, 4);
        click(host, 43, 19);
        // Effect items are found by display name rather than slot, so their position in that menu
        // does not matter.
        click(host, slotNamed(host, "§aINCREASE_DAMAGE"), 13, 27);
        click(host, slotNamed(host, "§aWEAKNESS"), 13, 27);
        click(host, slotNamed(host, "§aSPEED"), 22);
        // Player, Leaver and Back join before the start so they are playing participants, which
        // the disconnection test needs.
        player = server.join("Player", false);
        server.join("Leaver", false);
        server.join("Back", false);
        server.use(host, 4);
        click(host, 49);
        server.tick(222);
        assertEquals(GameState.PLAYING, api.getGameManager().getState());
    }

    @Test
    void everyPlayerStartsWithTheStartInventory() {
        assertEquals(Material.DIAMOND_SWORD, host.getInventory().getItem(0).getType());
        assertEquals(Material.DIAMOND_SWORD, player.getInventory().getItem(0).getType());
    }

    @Test
    void craftingOrUsingABannedItemIsCancelled() {
        CraftInventoryCrafting table = new CraftInventoryCrafting();
        table.setResult(new ItemStack(Material.BOW));
        // Only the banned result is blocked: the bow is cancelled, the furnace is not.
        // Right-clicking with a bow is cancelled too.
        assertTrue(call(new CraftItemEvent(player, table, 0, ClickType.LEFT)).isCancelled());
        table.setResult(new ItemStack(Material.FURNACE));
        assertFalse(call(new CraftItemEvent(player, table, 0, ClickType.LEFT)).isCancelled());
        assertTrue(call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, new ItemStack(Material.BOW), null)).isCancelled());
    }

    @Test
    void pastTheDiamondLimitTheOreGivesNoDiamond() {
        // Two diamond ores are mined in a row. Only one diamond drops, yet the second ore is still
        // removed, leaving AIR.
        for (int x = 0; x < 2; x++) {
            player.getWorld().getBlockAt(x, 10, 30).setType(Material.DIAMOND_ORE);
            server.breakBlock(player, x, 10, 30);
        }
        assertEquals(1, items(server.getWorld("world"), Material.DIAMOND));
        assertEquals(Material.AIR, player.getWorld().getBlockAt(1, 10, 30).getType());
    }

    @Test
    void anEnchantmentOfTheListGetsAtMostItsLevel() {
        Map<Enchantment, Integer> enchants = new HashMap<>();
        enchants.put(zeroed, 1);
        enchants.put(capped, 3);
        enchants.put(Enchantment.DIG_SPEED, 4);
        // The listener edits the map in place. The zeroed enchantment is removed, the capped one
        // drops from 3 to 1, and DIG_SPEED, which is not in the list, keeps its 4.
        call(new EnchantItemEvent(player, new ItemStack(Material.DIAMOND_PICKAXE), enchants));
        Map<Enchantment, Integer> expected = new HashMap<>();
        expected.put(capped, 1);
        expected.put(Enchantment.DIG_SPEED, 4);
        assertEquals(expected, enchants);
    }

    // A brewing stand with one potion of that data value, as the server fires it before it brews
    private static BrewEvent brew(Material ingredient, int potion) {
        // Slot 0 holds the potion and slot 3 the ingredient, matching the brewing stand layout.
        CraftInventoryBrewer stand = new CraftInventoryBrewer();
        stand.setItem(0, new ItemStack(Material.POTION, 1, (short) potion));
        stand.setItem(3, new ItemStack(ingredient));
        return call(new BrewEvent(player.getWorld().getBlockAt(0, 60, 0), stand));
    }

    @Test
    void aBrewThatBreaksThePotionRulesIsCancelled() {
        assertTrue(brew(Material.BLAZE_POWDER, 16).isCancelled());
        assertTrue(brew(Material.GLOWSTONE_DUST, 3).isCancelled());
        // The same ingredient is allowed or cancelled depending only on the potion's data value: 2
        // passes, 3 does not.
        assertFalse(brew(Material.GLOWSTONE_DUST, 2).isCancelled());
        assertTrue(brew(Material.SULPHUR, 2).isCancelled());
        assertTrue(brew(Material.FERMENTED_SPIDER_EYE, 9).isCancelled());
    }

    @Test
    void mountingAHorseIsCancelledWithHorsesOff() {
        assertTrue(call(new VehicleEnterEvent(new CraftHorse((CraftWorld) player.getWorld(), player.getLocation()), player)).isCancelled());
    }

    @Test
    void anEndermanDropsEnderPearlsAtTheirRate() {
        server.die(new CraftLivingEntity(server.getWorld("world"), new Location(server.getWorld("world"), 9, 70, 9), EntityType.ENDERMAN), player);
        // A single enderman killed by a player is expected to drop two pearls at the configured
        // rate.
        assertEquals(2, items(server.getWorld("world"), Material.ENDER_PEARL));
    }

    @Test
    void aPlayerGoneForTheWholeDisconnectionTimeSinceHisLastQuitIsOut() {
        server.quit(server.getPlayerExact("Leaver"));
        CraftPlayer back = server.getPlayerExact("Back");
        // Back quits, returns and quits again 200 ticks later, so his timer starts from the second
        // quit.
        server.quit(back);
        server.join("Back", false);
        server.tick(200);
        server.quit(server.getPlayerExact("Back"));
        // 10 * 60 * 20 = 12000 ticks is ten minutes at 20 ticks a second. Leaver has been away 200
        // + 11799 = 11999 ticks, one short, so four players are still playing.
        server.tick(10 * 60 * 20 - 201);
        assertEquals(4, api.getGameManager().getParticipantManager().getPlayingParticipants().size());
        server.tick(1);
        // At tick 12000 Leaver is out. Back left 200 ticks later, so he stays in for 200 more
        // ticks.
        assertEquals(3, api.getGameManager().getParticipantManager().getPlayingParticipants().size());
        assertTrue(api.getGameManager().getParticipantManager().getParticipant(back).isPlaying());
        server.tick(200);
        assertFalse(api.getGameManager().getParticipantManager().getParticipant(back).isPlaying());
    }
}
