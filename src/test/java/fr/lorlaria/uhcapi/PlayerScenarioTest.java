/*
 * Each test turns on one scenario, or two, and places its players at its own coordinates. It then
 * fires events or simulates damage and deaths, and checks the scenario's effect on health, food,
 * drops, inventories or blocks. Drops and entities are read from the shared world, so some tests
 * clear entities first.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.game.scenario.ScenarioType;
import fr.lorlaria.uhcapi.game.team.MultiTeam;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.block.Skull;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftArmorStand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftZombie;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryCrafting;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PlayerScenarioTest extends ScenarioServer {

    @Test
    void bowSwapSwapsShooterAndVictimOnAboutAThirdOfTheArrows() {
        on(ScenarioType.BOW_SWAP);
        // PvP is on so the arrow hits reach the scenario.
        api.getGameManager().getGameConfiguration().setPvp(true);
        CraftPlayer shooter = player("Archer", 100, 70, 100);
        CraftPlayer victim = player("Target", 120, 70, 100);
        Arrow arrow = world().spawn(shooter.getLocation(), Arrow.class);
        arrow.setShooter(shooter);
        int swaps = 0;
        // 300 zero-damage arrow hits. A swap shows as the shooter standing at x 120, and both
        // players are moved back so the next swap can be seen.
        for (int i = 0; i < 300; i++) {
            server.damage(victim, 0, arrow);
            if (shooter.getLocation().getX() == 120) {
                assertEquals(100, victim.getLocation().getX());
                shooter.teleport(new Location(world(), 100, 70, 100));
                victim.teleport(new Location(world(), 120, 70, 100));
                swaps++;
            }
        }
        // The bounds are wide because swaps are random: a third of 300 would be 100.
        assertTrue(swaps > 30 && swaps < 150, swaps + " swaps");
        assertTrue(victim.getMessages().get(victim.getMessages().size() - 1).endsWith(" Vous avez été swappé"));
    }

    @Test
    void bookceptionDropsABookWithARandomEnchantment() {
        on(ScenarioType.BOOKCEPTION);
        CraftPlayer killer = player("BookKiller", 105, 70, 105);
        CraftPlayer victim = player("BookVictim", 105, 70, 106);
        Set<Enchantment> enchantments = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            // Entities are cleared each round so the first drop is this death's book.
            clearEntities();
            server.kill(victim, killer);
            ItemStack book = drops().get(0);
            EnchantmentStorageMeta meta = (EnchantmentStorageMeta) book.getItemMeta();
            assertEquals("§6Bookception", meta.getDisplayName());
            Map.Entry<Enchantment, Integer> stored = meta.getStoredEnchants().entrySet().iterator().next();
            // The stored level is between 1 and that enchantment's maximum. More than one distinct
            // enchantment over 20 kills shows the choice is random.
            assertTrue(stored.getValue() >= 1 && stored.getValue() <= stored.getKey().getMaxLevel());
            enchantments.add(stored.getKey());
        }
        assertTrue(enchantments.size() > 1);
    }

    @Test
    void enchantedDeathForbidsTheTableCraftAndDropsOneAtDeath() {
        on(ScenarioType.ENCHANTED_DEATH);
        CraftPlayer player = player("Enchanter", 110, 70, 110);
        CraftInventoryCrafting table = new CraftInventoryCrafting();
        table.setResult(new ItemStack(Material.ENCHANTMENT_TABLE));
        assertTrue(call(new CraftItemEvent(player, table, 0, ClickType.LEFT)).isCancelled());
        assertTrue(player.getMessages().get(player.getMessages().size() - 1).endsWith("désactivé."));

        server.kill(player, null);
        // The death drops exactly one enchantment table.
        assertEquals(Arrays.asList(Material.ENCHANTMENT_TABLE), dropTypes());
    }

    @Test
    void expBoostTriplesTheExperience() {
        on(ScenarioType.EXP_BOOST);
        // 5 experience becomes 15.
        assertEquals(15, call(new PlayerExpChangeEvent(player("Booster", 115, 70, 115), 5)).getAmount());
    }

    @Test
    void goldenHeadStandsTheDeadPlayersHeadOnAFence() {
        on(ScenarioType.GOLDEN_HEAD);
        server.kill(player("Headless", 120, 20, 120), null);

        // The fence replaces the block at the death spot, and the player skull with the victim as
        // owner sits one block above.
        assertEquals(Material.FENCE, world().getBlockAt(120, 20, 120).getType());
        Skull skull = (Skull) world().getBlockAt(120, 21, 120).getState();
        assertEquals(1, skull.getBlock().getData());
        assertEquals(SkullType.PLAYER, skull.getSkullType());
        assertEquals("Headless", skull.getOwner());
    }

    @Test
    void killSwitchGivesTheKillerTheVictimsInventoryAndDropsOnlyTheKillersItems() {
        on(ScenarioType.KILL_SWITCH);
        on(ScenarioType.CUT_CLEAN);
        CraftPlayer killer = player("Switcher", 125, 70, 125);
        CraftPlayer victim = player("Switched", 125, 70, 126);
        killer.getInventory().setItem(5, new ItemStack(Material.RAW_BEEF));
        victim.getInventory().setItem(0, new ItemStack(Material.DIAMOND_SWORD));
        server.kill(victim, killer);

        assertEquals(Material.DIAMOND_SWORD, killer.getInventory().getItem(0).getType());
        assertFalse(killer.getInventory().contains(Material.RAW_BEEF));
        // The killer ends up with the victim's sword and loses his own raw beef. With CUT_CLEAN
        // also on, that beef is the only drop and comes out cooked.
        assertEquals(Arrays.asList(Material.COOKED_BEEF), dropTypes());
    }

    @Test
    void noFallCancelsFallDamageOnly() {
        on(ScenarioType.NO_FALL);
        CraftPlayer player = player("Faller", 130, 70, 130);
        // The fall damage event is cancelled. Sourceless damage still goes through, 20 → 16.
        assertTrue(call(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL, 6)).isCancelled());
        server.damage(player, 4, null);
        assertEquals(16, player.getHealth());
    }

    @Test
    void noFoodKeepsTheFoodLevelFull() {
        on(ScenarioType.NO_FOOD);
        // A change down to 12 is set back to 20.
        assertEquals(20, call(new FoodLevelChangeEvent(player("Hungry", 135, 70, 135), 12)).getFoodLevel());
    }

    @Test
    void safeMinersCancelsEnvironmentDamageDeepDown() {
        on(ScenarioType.SAFE_MINERS);
        CraftPlayer miner = player("SafeMiner", 140, 20, 140);
        // At y 20 sourceless damage is cancelled, but a zombie's hit counts (20 → 16). At y 64
        // sourceless damage counts again (16 → 12).
        server.damage(miner, 4, null);
        assertEquals(20, miner.getHealth());
        server.damage(miner, 4, world().spawn(miner.getLocation(), Zombie.class));
        assertEquals(16, miner.getHealth());
        miner.teleport(new Location(world(), 140, 64, 140));
        server.damage(miner, 4, null);
        assertEquals(12, miner.getHealth());
    }

    @Test
    void sharedHealthGivesTheTeamTheSameHealth() {
        on(ScenarioType.SHARED_HEALTH);
        CraftPlayer hurt = player("Hurt", 145, 70, 145);
        CraftPlayer mate = player("Mate", 145, 70, 146);
        CraftPlayer gone = player("Gone", 145, 70, 147);
        MultiTeam team = api.getGameManager().getTeamManager().getTeams().get(0);
        // Gone joins the team and then leaves, so the sharing must cope with an offline member.
        team.join(api.getGameManager().getParticipantManager().getParticipant(gone));
        server.quit(gone);
        team.join(api.getGameManager().getParticipantManager().getParticipant(hurt));
        team.join(api.getGameManager().getParticipantManager().getParticipant(mate));
        try {
            server.damage(hurt, 6, null);
            server.tick(1);
            // 20 - 6 = 14 reaches the teammate after one tick.
            assertEquals(14, mate.getHealth());
            call(new EntityRegainHealthEvent(hurt, 2));
            hurt.setHealth(16);
            server.tick(1);
            assertEquals(16, mate.getHealth());
            hurt.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
            server.damage(hurt, 5, world().spawn(hurt.getLocation(), Zombie.class));
            // With armour and a zombie source, the mate matches Hurt's health at once, without a
            // tick.
            assertEquals(hurt.getHealth(), mate.getHealth());
            // A teammate with fewer hearts (BestPve) gets at most his own
            mate.setMaxHealth(12);
            call(new EntityRegainHealthEvent(hurt, 2));
            // The mate's share is capped at his own maximum of 12.
            assertEquals(12, mate.getHealth());
        } finally {
            // Team 0 is used by other tests, so its members are cleared even when an assertion
            // fails.
            team.getMembers().clear();
        }
    }

    @Test
    void stockUpGivesTheOthersAHeartWhenOneDies() {
        on(ScenarioType.STOCK_UP);
        CraftPlayer survivor = player("Survivor", 150, 70, 150);
        CraftPlayer dead = player("StockDead", 150, 70, 151);
        server.kill(dead, null);

        // The survivor's maximum grows by one heart, 20 → 22. The dead player stays at 20.
        assertEquals(22, survivor.getMaxHealth());
        assertEquals(20, dead.getMaxHealth());
    }

    @Test
    void timeBombPutsTheStuffInAChestUnderACountdown() {
        on(ScenarioType.TIME_BOMB);
        CraftPlayer dead = player("Bombed", 155, 30, 155);
        dead.getInventory().setItem(3, new ItemStack(Material.DIAMOND, 5));
        server.kill(dead, null);

        // The items go into a double chest at z 155 and 156 instead of being dropped, and an
        // armour stand shows the countdown.
        assertEquals(Material.CHEST, world().getBlockAt(155, 30, 155).getType());
        assertEquals(Material.CHEST, world().getBlockAt(155, 30, 156).getType());
        assertTrue(world().getChestInventory(155, 30, 155).contains(Material.DIAMOND)
                || world().getChestInventory(155, 30, 156).contains(Material.DIAMOND));
        assertTrue(drops().isEmpty());
        assertTrue(world().getEntities().stream().anyMatch(entity -> entity instanceof CraftArmorStand));
        // After 220 ticks an explosion is recorded at the second chest block, and the first one is
        // gone.
        server.tick(220);
        assertTrue(world().getExplosions().contains(new Location(world(), 155, 30, 156)));
        assertEquals(Material.AIR, world().getBlockAt(155, 30, 155).getType());
    }

    @Test
    void webCageSurroundsTheDeathSpotWithCobwebs() {
        on(ScenarioType.WEB_CAGE);
        block(160, 18, 160, Material.STONE);
        server.kill(player("Caged", 160, 20, 160), null);

        // Cobwebs stand two blocks from the death spot, including a corner two blocks up, while
        // the block next to it stays air. The stone below is kept.
        assertEquals(Material.WEB, world().getBlockAt(162, 20, 160).getType());
        assertEquals(Material.WEB, world().getBlockAt(158, 22, 158).getType());
        assertEquals(Material.AIR, world().getBlockAt(161, 20, 160).getType());
        assertEquals(Material.STONE, world().getBlockAt(160, 18, 160).getType());
    }

    @Test
    void betaZombiesDropAFeather() {
        on(ScenarioType.BETA_ZOMBIES);
        // 30 damage kills the zombie, and its only drop is one feather.
        server.damageEntity((CraftZombie) world().spawn(new Location(world(), 165, 70, 165), Zombie.class), 30, null);
        assertEquals(Arrays.asList(Material.FEATHER), dropTypes());
    }
}
