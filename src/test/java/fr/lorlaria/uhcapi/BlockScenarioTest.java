/*
 * Checks the scenarios that act on mined blocks, crafting, interactions and furnaces. Each test
 * switches one scenario on with on(...), places blocks and players, and then breaks blocks or
 * fires a Bukkit event through call(...), which returns the event. It then asserts the drops,
 * block types, health, chat messages or cancellation. The tests that use the world each work at
 * their own x coordinates: 5, 10, 15 and so on up to 55.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.game.scenario.ScenarioType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Furnace;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftExperienceOrb;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryCrafting;
import org.bukkit.craftbukkit.v1_8_R3.util.CraftMagicNumbers;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BlockScenarioTest extends ScenarioServer {

    @Test
    void cutCleanDropsOresSmeltedAndFoodCooked() {
        on(ScenarioType.CUT_CLEAN);
        CraftPlayer miner = player("CutMiner", 5, 70, 5);
        block(5, 10, 5, Material.IRON_ORE);
        block(6, 10, 5, Material.GOLD_ORE);
        server.breakBlock(miner, 5, 10, 5);
        server.breakBlock(miner, 6, 10, 5);
        miner.getInventory().addItem(new ItemStack(Material.RAW_BEEF));
        server.kill(miner, null);

        assertEquals(Arrays.asList(Material.IRON_INGOT, Material.GOLD_INGOT, Material.COOKED_BEEF), dropTypes());
    }

    @Test
    void timberBreaksEveryConnectedLog() {
        on(ScenarioType.TIMBER);
        CraftPlayer lumberjack = player("Lumberjack", 10, 70, 10);
        for (int y = 10; y <= 12; y++) {
            block(10, y, 10, Material.LOG);
        }
        block(11, 13, 11, Material.LOG_2);
        block(10, 13, 10, Material.LEAVES);
        block(13, 10, 10, Material.LOG);
        server.breakBlock(lumberjack, 10, 10, 10);

        assertEquals(Material.AIR, world().getBlockAt(10, 12, 10).getType());
        assertEquals(Material.AIR, world().getBlockAt(11, 13, 11).getType());
        assertEquals(Material.LEAVES, world().getBlockAt(10, 13, 10).getType());
        assertEquals(Material.LOG, world().getBlockAt(13, 10, 10).getType());
        // Expects one drop for each felled block: three LOG from the column and one LOG_2.
        assertEquals(Arrays.asList(Material.LOG, Material.LOG, Material.LOG, Material.LOG_2), dropTypes());
    }

    @Test
    void bloodDiamondHurtsTheDiamondMinerOneHeart() {
        on(ScenarioType.BLOOD_DIAMOND);
        CraftPlayer miner = player("BloodMiner", 15, 70, 15);
        block(15, 10, 15, Material.STONE);
        block(16, 10, 15, Material.DIAMOND_ORE);
        server.breakBlock(miner, 15, 10, 15);
        assertEquals(20, miner.getHealth());
        server.breakBlock(miner, 16, 10, 15);
        assertEquals(18, miner.getHealth());
        assertEquals(Arrays.asList(Material.STONE, Material.DIAMOND), dropTypes());
    }

    @Test
    void oresMultiplicatorDropsTwiceWhatTheOreDrops() {
        on(ScenarioType.ORES_MULTIPLICATOR);
        CraftPlayer miner = player("OreMiner", 20, 70, 20);
        block(20, 10, 20, Material.GOLD_ORE);
        block(21, 10, 20, Material.DIAMOND_ORE);
        server.breakBlock(miner, 20, 10, 20);
        server.breakBlock(miner, 21, 10, 20);

        assertEquals(Arrays.asList(new ItemStack(Material.GOLD_ORE, 2), new ItemStack(Material.DIAMOND, 2)), drops());
        assertEquals(Material.AIR, world().getBlockAt(20, 10, 20).getType());
    }

    @Test
    void flowerPowerDropsARandomItemWithTheFlower() {
        on(ScenarioType.FLOWER_POWER);
        CraftPlayer picker = player("Picker", 25, 70, 25);
        Set<Material> gifts = new HashSet<>();
        for (int i = 0; i < 500; i++) {
            // Clearing entities first leaves only this break's two drops in the list.
            clearEntities();
            block(25, 10, 25, Material.RED_ROSE);
            server.breakBlock(picker, 25, 10, 25);
            assertEquals(2, drops().size());
            assertEquals(Material.RED_ROSE, dropTypes().get(1));
            assertNotNull(CraftMagicNumbers.getItem(dropTypes().get(0)));
            gifts.add(dropTypes().get(0));
        }
        assertTrue(gifts.size() > 1, gifts.toString());
    }

    @Test
    void oreLessCancelsMiningOresUntilSwitchedOff() {
        on(ScenarioType.ORE_LESS);
        CraftPlayer miner = player("NoOreMiner", 30, 70, 30);
        block(30, 10, 30, Material.IRON_ORE);
        server.breakBlock(miner, 30, 10, 30);
        assertEquals(Material.IRON_ORE, world().getBlockAt(30, 10, 30).getType());
        assertTrue(drops().isEmpty());
        assertEquals("§cLes minerais sont désactivés.", miner.getMessages().get(miner.getMessages().size() - 1));

        api.getGameManager().getScenarioManager().unregisterScenario(ScenarioType.ORE_LESS);
        server.breakBlock(miner, 30, 10, 30);
        assertEquals(Arrays.asList(Material.IRON_ORE), dropTypes());
    }

    @Test
    void paranoiaBroadcastsWhereDiamondAndGoldAreMined() {
        on(ScenarioType.PARANOIA);
        // The miner stands at (35, 12, -40) and the ores are at y 11, z -41. The broadcasts name
        // the miner's position, not the block's. Iron is also mined, but the last two messages are
        // still diamond then gold, so iron adds none. endsWith allows a prefix before each
        // message.
        CraftPlayer miner = player("Paranoid", 35, 12, -40);
        CraftPlayer other = player("Listener", 80, 70, 80);
        block(35, 11, -41, Material.DIAMOND_ORE);
        block(36, 11, -41, Material.GOLD_ORE);
        block(37, 11, -41, Material.IRON_ORE);
        server.breakBlock(miner, 35, 11, -41);
        server.breakBlock(miner, 36, 11, -41);
        server.breakBlock(miner, 37, 11, -41);

        assertTrue(other.getMessages().get(other.getMessages().size() - 2).endsWith("§eParanoid a miné du diamant en X: 35 Y: 12 Z: -40"));
        assertTrue(other.getMessages().get(other.getMessages().size() - 1).endsWith("§eParanoid a miné de l'or en X: 35 Y: 12 Z: -40"));
    }

    @Test
    void hasteyBoysEnchantsCraftedTools() {
        on(ScenarioType.HASTEY_BOYS);
        CraftInventoryCrafting table = new CraftInventoryCrafting();
        table.setResult(new ItemStack(Material.IRON_PICKAXE));
        call(new PrepareItemCraftEvent(table));

        assertEquals(2, table.getResult().getEnchantmentLevel(Enchantment.DIG_SPEED));
        assertEquals(2, table.getResult().getEnchantmentLevel(Enchantment.DURABILITY));
    }

    @Test
    void noEnchantCancelsCraftingAndUsingEnchantmentTables() {
        on(ScenarioType.NO_ENCHANT);
        CraftPlayer player = player("NoEnchanter", 40, 70, 40);
        CraftInventoryCrafting table = new CraftInventoryCrafting();
        table.setResult(new ItemStack(Material.ENCHANTMENT_TABLE));
        assertTrue(call(new CraftItemEvent(player, table, 0, ClickType.LEFT)).isCancelled());
        table.setResult(new ItemStack(Material.FURNACE));
        assertFalse(call(new CraftItemEvent(player, table, 0, ClickType.LEFT)).isCancelled());

        Block enchanting = block(40, 10, 40, Material.ENCHANTMENT_TABLE);
        assertTrue(call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, null, enchanting)).isCancelled());
        Block chest = block(41, 10, 40, Material.CHEST);
        assertFalse(call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, null, chest)).isCancelled());
    }

    @Test
    void noFireCancelsLavaAndFireOutsidePortals() {
        on(ScenarioType.NO_FIRE);
        CraftPlayer player = player("Pyro", 45, 70, 45);
        Block grass = block(45, 10, 45, Material.GRASS);
        Block obsidian = block(46, 10, 45, Material.OBSIDIAN);

        assertTrue(call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new ItemStack(Material.LAVA_BUCKET), grass)).isCancelled());
        assertTrue(call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new ItemStack(Material.FLINT_AND_STEEL), grass)).isCancelled());
        assertFalse(call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new ItemStack(Material.FLINT_AND_STEEL), obsidian)).isCancelled());
    }

    @Test
    void fastSmeltingSpeedsUpTheCooking() {
        on(ScenarioType.FAST_SMELTING);
        Block block = block(50, 10, 50, Material.FURNACE);
        Furnace furnace = (Furnace) block.getState();
        furnace.setBurnTime((short) 1600);
        furnace.update();
        call(new FurnaceBurnEvent(block, new ItemStack(Material.COAL), 1600));

        server.tick(2);
        assertEquals(80, ((Furnace) block.getState()).getCookTime());

        furnace.setCookTime((short) 0);
        furnace.setBurnTime((short) 0);
        furnace.update();
        server.tick(2);
        assertEquals(0, ((Furnace) block.getState()).getBurnTime());
        assertEquals(0, ((Furnace) block.getState()).getCookTime());

        // A furnace put back where the lit one was replaced is not sped up
        call(new FurnaceBurnEvent(block, new ItemStack(Material.COAL), 1600));
        block.setType(Material.STONE);
        server.tick(1);
        block.setType(Material.FURNACE);
        // The state captured before the block was replaced is written again; Bukkit's update
        // applies it because the block is a furnace once more.
        furnace.setBurnTime((short) 1600);
        furnace.update();
        server.tick(1);
        assertEquals(0, ((Furnace) block.getState()).getCookTime());
    }

    @Test
    void overCookedFurnaceExplodesAndDropsTheCookedItems() {
        on(ScenarioType.OVERCOOKED);
        Block block = block(55, 10, 55, Material.FURNACE);
        call(new FurnaceSmeltEvent(block, new ItemStack(Material.IRON_ORE, 3), new ItemStack(Material.IRON_INGOT)));

        assertEquals(new Location(world(), 55.5, 10.5, 55.5), world().getExplosions().get(0));
        assertEquals(Arrays.asList(new ItemStack(Material.IRON_INGOT, 3)), drops());
        assertEquals(3, world().getEntities().stream().filter(entity -> entity instanceof CraftExperienceOrb)
                .mapToInt(orb -> ((CraftExperienceOrb) orb).getExperience()).sum());
    }
}
