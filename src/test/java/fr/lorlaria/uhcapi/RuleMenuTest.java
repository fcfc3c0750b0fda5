/*
 * Drives the rules menus as a host player and checks that each click changes the shared game
 * configuration and the item shown for it. Every test reaches its menu through host with a chain
 * of slots, then checks the menu title before clicking, so a wrong path fails early. All tests in
 * the class share one server and one configuration. Most tests therefore read a value before
 * clicking, or click each switch twice to leave it as found, and check offsets from the value read
 * first.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.game.configuration.PotionConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RuleMenuTest extends MenuServer {

    /**
     * Clicks the back button of the current submenu, whose slot differs by menu (36, 45 or 18
     * here), and checks that it leads back to the rules menu.
     */
    private static void assertBackToRules(CraftPlayer host, int backSlot) {
        click(host, backSlot);
        assertEquals("§3Règles", menu(host).getTitle());
    }

    @Test
    void itemsPutIntoTheItemBanMenuAreSavedWithoutTheFrameWhenItClosesAndShownAgain() {
        CraftPlayer host = host("BanHost", 43, 11);
        assertEquals("§3Item Interdit", menu(host).getTitle());
        // Items go into slots 12 and 14 of the open menu; closing the menu is what stores them, so
        // the configuration is read only after close.
        server.put(host, 12, new ItemStack(Material.FLINT_AND_STEEL));
        server.put(host, 14, new ItemStack(Material.LAVA_BUCKET));
        server.close(host);
        List<Material> banned = new ArrayList<>();
        // Empty entries come back as null and are skipped, so the list holds the two types in slot
        // order.
        for (ItemStack item : config().getItemBan()) {
            if (item != null) {
                banned.add(item.getType());
            }
        }
        assertEquals(Arrays.asList(Material.FLINT_AND_STEEL, Material.LAVA_BUCKET), banned);

        // Reopens the rules menu from hotbar slot 4 and follows the same 43, 11 path, to show that
        // the stored ban list is put back into the menu.
        server.use(host, 4);
        click(host, 43, 11);
        assertEquals(Material.LAVA_BUCKET, menu(host).getItem(14).getType());
    }

    @Test
    void dropRateButtonsChangeAppleFlintAndEnderPearlRates() {
        // The rates are read first because the shared configuration may hold values changed
        // earlier; the checks below are offsets from them.
        int apple = config().getDropApple(), flint = config().getDropSilex(), pearl = config().getDropEnderPearl();
        // The slots after 43, 15 must net +11 on apple, -11 on flint and +49 on ender pearl, and
        // the names at 13, 22 and 31 must show the new values followed by a percent sign.
        CraftPlayer host = host("DropHost", 43, 15, 14, 15, 21, 20, 34, 30);
        assertEquals("§3Taux de drop", menu(host).getTitle());
        assertEquals(apple + 11, config().getDropApple());
        assertEquals(flint - 11, config().getDropSilex());
        assertEquals(pearl + 49, config().getDropEnderPearl());
        assertEquals("§3Drop: " + (apple + 11) + "%", name(host, 13));
        assertEquals("§3Drop: " + (flint - 11) + "%", name(host, 22));
        assertEquals("§3Drop: " + (pearl + 49) + "%", name(host, 31));
        assertBackToRules(host, 36);
    }

    @Test
    void aPotionsMenuSwitchesDisabledSplashLevelTwoAndExtendedEachShownByAGlow() {
        CraftPlayer host = host("PotionHost", 43, 19);
        assertEquals("§3Potion", menu(host).getTitle());
        // Looks up a button for every effect type, named §a followed by the type name.
        for (PotionEffectType type : PotionEffectType.values()) {
            slotNamed(host, "§a" + type.getName());
        }

        click(host, slotNamed(host, "§aSPEED"));
        assertEquals("§3SPEED", menu(host).getTitle());
        PotionConfiguration speed = config().getPotionTypePotionConfigurationMap().get(PotionEffectType.SPEED);
        // Each setting pairs by index with a slot: 13 cancel, 21 jetable, 22 level 2, 23 allonge.
        // Each starts off, is clicked on with a glow, then clicked off again, which leaves SPEED
        // as it was found.
        BooleanSupplier[] settings = {speed::isCancel, speed::isJetable, speed::isLevel2, speed::isAllonge};
        int[] slots = {13, 21, 22, 23};
        for (int i = 0; i < slots.length; i++) {
            assertFalse(settings[i].getAsBoolean());
            click(host, slots[i]);
            assertTrue(settings[i].getAsBoolean(), "slot " + slots[i]);
            assertTrue(glows(host, slots[i]), "slot " + slots[i]);
            click(host, slots[i]);
            assertFalse(settings[i].getAsBoolean(), "slot " + slots[i]);
            assertFalse(glows(host, slots[i]), "slot " + slots[i]);
        }

        // Slot 27 returns from the SPEED page to the potion list, whose own back button is at 45.
        click(host, 27);
        assertEquals("§3Potion", menu(host).getTitle());
        assertBackToRules(host, 45);
    }

    @Test
    void leftClickLowersTheDiamondLimitAndRightClickRaisesIt() {
        int before = config().getDiamondSize();
        CraftPlayer host = host("DiamondHost", 43, 22);
        // The last click in the host path is a left click on 22, which lowers the limit by one;
        // the two right clicks then give before - 1 + 2 = before + 1.
        assertEquals(before - 1, config().getDiamondSize());
        assertEquals("§3Diamant maximun: " + (before - 1), name(host, 22));
        server.click(host, 22, ClickType.RIGHT);
        server.click(host, 22, ClickType.RIGHT);
        assertEquals(before + 1, config().getDiamondSize());
        assertEquals("§3Diamant maximun: " + (before + 1), name(host, 22));
    }

    @Test
    void dimensionsAndHorsesAreSwitchedAndGlowWhenAllowed() {
        CraftPlayer host = host("WorldHost", 43, 43);
        boolean horse = config().isHorse();
        // The glow on slot 29 mirrors the horse switch, and clicking it twice restores the
        // setting.
        assertEquals(horse, glows(host, 29));
        click(host, 29);
        assertEquals(!horse, config().isHorse());
        assertEquals(!horse, glows(host, 29));
        click(host, 29);
        assertEquals(horse, config().isHorse());

        click(host, 25);
        assertEquals("§3Dimension", menu(host).getTitle());
        // For each dimension at 11, 13 and 15, one click flips only that switch and its glow while
        // the other two glows keep their configured value; a second click restores it.
        BooleanSupplier[] dimensions = {config()::isOverworld, config()::isNether, config()::isEnd};
        int[] slots = {11, 13, 15};
        for (int i = 0; i < slots.length; i++) {
            boolean before = dimensions[i].getAsBoolean();
            assertEquals(before, glows(host, slots[i]));
            click(host, slots[i]);
            for (int j = 0; j < slots.length; j++) {
                assertEquals(i == j ? !before : dimensions[j].getAsBoolean(), glows(host, slots[j]));
            }
            assertEquals(!before, dimensions[i].getAsBoolean());
            click(host, slots[i]);
            assertEquals(before, dimensions[i].getAsBoolean());
        }
        assertBackToRules(host, 18);
    }

    @Test
    void leftClickRaisesAnEnchantmentsLevelAndRightClickLowersIt() {
        CraftPlayer host = host("EnchantHost", 43, 33);
        assertEquals("§3Enchantement", menu(host).getTitle());
        Set<String> names = new HashSet<>();
        // The seven slots 10 to 16 must carry, as a set, exactly the names of the enchantments in
        // the configuration map.
        for (int slot = 10; slot < 17; slot++) {
            names.add(name(host, slot));
        }
        Set<String> expected = new HashSet<>();
        config().getEnchantmentIntegerMap().keySet().forEach(enchantment -> expected.add("§3" + enchantment.getName()));
        assertEquals(expected, names);

        int before = config().getEnchantmentIntegerMap().get(Enchantment.THORNS);
        // A left click raises THORNS by one, both in the map and on the shown item; a right click
        // takes it back to the value read before.
        click(host, slotNamed(host, "§3THORNS"));
        assertEquals(before + 1, config().getEnchantmentIntegerMap().get(Enchantment.THORNS));
        assertEquals(before + 1, menu(host).getItem(slotNamed(host, "§3THORNS")).getEnchantmentLevel(Enchantment.THORNS));
        server.click(host, slotNamed(host, "§3THORNS"), ClickType.RIGHT);
        assertEquals(before, config().getEnchantmentIntegerMap().get(Enchantment.THORNS));
        assertEquals(before, menu(host).getItem(slotNamed(host, "§3THORNS")).getEnchantmentLevel(Enchantment.THORNS));
        assertBackToRules(host, 18);
    }
}
