package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.event.game.GameStartEvent;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StartScenarioTest extends ScenarioServer {

    static void startGame() {
        call(new GameStartEvent(api.getGameManager()));
    }

    @Test
    void catEyesGivesNightVision() {
        on(ScenarioType.CAT_EYES);
        CraftPlayer player = player("Cat", 200, 70, 200);
        startGame();
        assertTrue(player.getActivePotionEffects().stream().anyMatch(effect -> effect.getType() == PotionEffectType.NIGHT_VISION));
    }

    @Test
    void goneFishingGivesTheEnchantedRod() {
        on(ScenarioType.GONE_FISHIN);
        CraftPlayer player = player("Fisher", 205, 70, 205);
        startGame();
        ItemStack rod = Arrays.stream(player.getInventory().getContents())
                .filter(item -> item != null && item.getType() == Material.FISHING_ROD).findFirst().get();
        assertEquals(7, rod.getEnchantmentLevel(Enchantment.LURE));
        assertEquals(250, rod.getEnchantmentLevel(Enchantment.LUCK));
        assertTrue(rod.getItemMeta().spigot().isUnbreakable());
    }

    @Test
    void masterLevelGivesTenThousandLevels() {
        on(ScenarioType.MASTER_LEVEL);
        CraftPlayer player = player("Master", 210, 70, 210);
        startGame();
        assertEquals(10000, player.getLevel());
    }

    @Test
    void nineSlotsFillsAndLocksTheMainInventory() {
        on(ScenarioType.NINE_SLOTS);
        CraftPlayer player = player("Nine", 215, 70, 215);
        player.getInventory().setItem(1, new ItemStack(Material.BREAD));
        player.getInventory().setItem(20, new ItemStack(Material.DIAMOND));
        startGame();

        assertEquals(Material.BREAD, player.getInventory().getItem(1).getType());
        for (int slot = 9; slot <= 35; slot++) {
            assertEquals(Material.STAINED_GLASS_PANE, player.getInventory().getItem(slot).getType());
        }
        assertTrue(dropTypes().contains(Material.DIAMOND));
        player.openInventory(player.getInventory());
        server.put(player, 20, new ItemStack(Material.STONE));
        assertEquals(Material.STAINED_GLASS_PANE, player.getInventory().getItem(20).getType());
    }

    @Test
    void bestPveRewardsThePlayersNeverHurtAndTheKillers() {
        on(ScenarioType.BEST_PVE);
        CraftPlayer careful = player("Careful", 220, 70, 220);
        CraftPlayer hurt = player("Hurt", 221, 70, 220);
        CraftPlayer victim = player("PveVictim", 222, 70, 220);
        startGame();
        server.damage(hurt, 1, null);
        server.tick(1);
        assertEquals(22, careful.getMaxHealth());
        assertEquals(20, hurt.getMaxHealth());

        server.kill(victim, hurt);
        server.tick(100);
        assertEquals(24, careful.getMaxHealth());
        assertEquals(22, hurt.getMaxHealth());
    }
}
