/*
 * Drives the configuration menu through MenuServer's helpers, judged by the assertions. host(name,
 * slots...) leaves a host in the menu reached by clicking those slots from the configuration, and
 * click clicks more slots in order. The tests check the changes in GameConfiguration, the
 * whitelist and scenarios.yml against their starting values, check the labels the menus show, and
 * check that each submenu's back slot returns to "§aConfiguration".
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.game.items.BackVirtualItem;
import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ConfigurationMenuTest extends MenuServer {

    @Test
    void theCompassOpensTheConfigurationWhoseEntriesOpenTheirMenusAndStartOrStop() {
        CraftPlayer host = host("Host");
        assertEquals("§aConfiguration", menu(host).getTitle());
        // These are the nine labelled slots of the configuration menu. Whitelist at 20 and
        // Spectator at 37 are switches, not entries, so the entry loop skips them.
        int[] slots = {4, 10, 16, 20, 22, 24, 37, 43, 49};
        String[] names = {"§3Slot", "§3Votre Inventaire", "§3Timers", "§3Whitelist", "§3Scénarios", "§3Bordure", "§3Spectateur", "§3Règles", "§3Start Game"};
        for (int i = 0; i < slots.length; i++) {
            assertEquals(names[i], name(host, slots[i]));
        }
        int[] entries = {4, 10, 16, 22, 24, 43};
        // The menu titles differ from the button labels in case, colour and spelling, for example
        // "§3Timers" against "§3Timer", so they are compared exactly.
        String[] titles = {"§3Slot", "§3Votre inventaire", "§3Timer", "§aScenarios", "§3Bordure", "§3Règles"};
        for (int i = 0; i < entries.length; i++) {
            // Hotbar slot 4 reopens the configuration before each entry, because the previous
            // click left another menu open.
            server.use(host, 4);
            click(host, entries[i]);
            assertEquals(titles[i], menu(host).getTitle());
        }

        server.use(host, 4);
        // Clicking Start Game creates the begin task and relabels the button Stop Game. A second
        // click removes the task and puts the label back.
        click(host, 49);
        assertTrue(api.getGameManager().hasBeginTask());
        assertEquals("§3Stop Game", name(host, 49));
        click(host, 49);
        assertFalse(api.getGameManager().hasBeginTask());
        assertEquals("§3Start Game", name(host, 49));
    }

    @Test
    void slotButtonsChangeTheSlotCountShownInTheCentre() {
        int before = config().getSlot();
        // After opening Slot (4), the clicks on 16, 15, 14 and 11 add 11 in total, and 10 then 12
        // take the same 11 off. Slot 13 shows the count.
        CraftPlayer host = host("SlotHost", 4, 16, 15, 14, 11);
        assertEquals(before + 11, config().getSlot());
        click(host, 10, 12);
        assertEquals(before, config().getSlot());
        assertEquals("§3Nombre de slot: " + before, name(host, 13));
        click(host, 18);
        assertEquals("§aConfiguration", menu(host).getTitle());
    }

    @Test
    void borderButtonsChangeInitialAndFinalSizeAndShrinkTime() {
        int init = config().getBorderInit(), end = config().getBorderFinal(), time = config().getTimerBorder();
        // From the Bordure menu (24), the clicks on 16, 11, 21, 32 and 33 together give an initial
        // size 400 larger, a final size 50 smaller and a shrink time 6 longer. Slots 13, 22 and 31
        // show the three values.
        CraftPlayer host = host("BorderHost", 24, 16, 11, 21, 32, 33);
        assertEquals(init + 400, config().getBorderInit());
        assertEquals(end - 50, config().getBorderFinal());
        assertEquals(time + 6, config().getTimerBorder());
        assertEquals("§3Bordure Initial: " + (init + 400), name(host, 13));
        assertEquals("§3Bordure Final: " + (end - 50), name(host, 22));
        assertEquals("§3Temps de bordure: " + (time + 6), name(host, 31));
        click(host, 36);
        assertEquals("§aConfiguration", menu(host).getTitle());
    }

    @Test
    void timerButtonsChangePvpBorderStartAndDisconnectionTimers() {
        int pvp = config().getPvptimer(), border = config().getStartBorder(), deco = config().getDeconnexionTimer();
        // From Timers (16), slot 15 adds 60 and slot 14 adds 10, which is the +70 to PVP. The
        // other clicks give +240 to the border start and +60 to the disconnection timer.
        CraftPlayer host = host("TimerHost", 16, 15, 14, 24, 21, 32);
        assertEquals(pvp + 70, config().getPvptimer());
        assertEquals(border + 240, config().getStartBorder());
        assertEquals(deco + 60, config().getDeconnexionTimer());
        // The labels divide by 60 in integers, so, for example, a PVP time of 1270 seconds shows
        // as 21 minutes.
        assertEquals("§3Temps du PVP: " + (pvp + 70) / 60 + " minute", name(host, 13));
        assertEquals("§3Temps de la bordure " + (border + 240) / 60 + " minute", name(host, 22));
        assertEquals("§3Temps avant déco: " + (deco + 60) / 60 + " minute", name(host, 31));
        assertEquals("§3+10 secondes", name(host, 14));
        assertEquals("§3+1 Minute(s)", name(host, 15));
        // Slot 12 takes 10 seconds off PVP, giving +60 overall, and slot 30 takes 60 off the
        // disconnection timer, bringing it back to its start.
        click(host, 12, 30);
        assertEquals(pvp + 60, config().getPvptimer());
        assertEquals(deco, config().getDeconnexionTimer());
        click(host, 36);
        assertEquals("§aConfiguration", menu(host).getTitle());
    }

    @Test
    void whitelistAndSpectatorsAreSwitchedAndTheWhitelistGlowsWhenOn() {
        // Each switch is clicked twice, so every value ends where it began. The whitelist button
        // glows exactly while the whitelist is on.
        boolean whitelist = server.hasWhitelist(), spectator = config().isSpectator();
        CraftPlayer host = host("SwitchHost", 20, 37);
        assertEquals(!whitelist, server.hasWhitelist());
        assertEquals(!whitelist, glows(host, 20));
        assertEquals(!spectator, config().isSpectator());
        click(host, 20, 37);
        assertEquals(whitelist, server.hasWhitelist());
        assertEquals(whitelist, glows(host, 20));
        assertEquals(spectator, config().isSpectator());
    }

    @Test
    void aScenarioIsSwitchedFromItsPageListedInTheHeadAndPagesTurn() {
        AbstractScenario cutClean = ScenarioType.CUT_CLEAN.getAbstractScenario();
        CraftPlayer host = host("ScenarioHost", 22);
        assertEquals("§aScenarios", menu(host).getTitle());
        assertEquals("CutClean", name(host, 10));
        assertEquals("Bookception", name(host, 19));
        assertEquals("Random Team", name(host, 43));

        // Turning CutClean on must save true under CUT_CLEAN, register it as a block break
        // listener, make its button glow and add it to the lore of the head at slot 4.
        click(host, 10);
        assertTrue(cutClean.isEnabled());
        assertEquals(true, scenarioFile().get("CUT_CLEAN"));
        assertTrue(listens(cutClean));
        assertTrue(glows(host, 10));
        assertEquals(Collections.singletonList("§r§f§a- CutClean"), menu(host).getItem(4).getItemMeta().getLore());

        // Page labels name the target page, counted from 0. On the last page, slot 51 becomes a
        // glass pane, and slot 47 leads back to page 0.
        assertEquals("§aPage 1", name(host, 51));
        click(host, 51);
        assertEquals("Shared Health", name(host, 10));
        assertEquals("Safe Miner", name(host, 16));
        assertEquals(Material.STAINED_GLASS_PANE, menu(host).getItem(51).getType());
        assertEquals("§aPage 0", name(host, 47));
        click(host, 47);
        assertEquals("CutClean", name(host, 10));

        // A second click reverses every effect checked above, and slot 45 returns to the
        // configuration.
        click(host, 10);
        assertFalse(cutClean.isEnabled());
        assertEquals(false, scenarioFile().get("CUT_CLEAN"));
        assertFalse(listens(cutClean));
        assertFalse(glows(host, 10));
        assertTrue(menu(host).getItem(4).getItemMeta().getLore().isEmpty());
        click(host, 45);
        assertEquals("§aConfiguration", menu(host).getTitle());
    }

    /**
     * Reads the file from disk on each call, so the assertions see what was saved and not a copy
     * held in memory.
     */
    private static YamlConfiguration scenarioFile() {
        return YamlConfiguration.loadConfiguration(new File(api.getDataFolder(), "scenarios.yml"));
    }

    /**
     * Compares by identity, since the scenario object itself is expected to be the registered
     * listener.
     */
    private static boolean listens(AbstractScenario scenario) {
        return Arrays.stream(BlockBreakEvent.getHandlerList().getRegisteredListeners()).anyMatch(listener -> listener.getListener() == scenario);
    }

    @Test
    void itemsPutIntoTheStartingInventoryAreSavedWhenItCloses() {
        // Slot 10 opens the starting inventory. Each item is saved at the index of the slot it was
        // put in, and only when the inventory closes.
        CraftPlayer host = host("KitHost", 10);
        server.put(host, 0, new ItemStack(Material.DIAMOND_SWORD));
        server.put(host, 8, new ItemStack(Material.GOLDEN_APPLE, 3));
        server.close(host);
        ItemStack[] start = config().getStart();
        assertEquals(Material.DIAMOND_SWORD, start[0].getType());
        assertEquals(Material.GOLDEN_APPLE, start[8].getType());
        assertEquals(3, start[8].getAmount());

        // Reopening shows the saved kit. Closing it again unchanged keeps slot 8's golden apples.
        server.use(host, 4);
        click(host, 10);
        assertEquals(Material.DIAMOND_SWORD, menu(host).getItem(0).getType());
        server.close(host);
        assertEquals(Material.GOLDEN_APPLE, config().getStart()[8].getType());
    }

    @Test
    void theNoTargetBackHeadReopensTheLastMenuClosedAndNothingWithoutOne() {
        // The host closes the Slot menu, while the fresh host has never closed one. For each of
        // them, a one-row menu whose back item has no target is opened and clicked. The host is
        // sent back to "§3Slot", while the fresh host stays in "§3Module".
        CraftPlayer host = host("BackHost", 4);
        server.close(host);
        CraftPlayer fresh = server.join("FreshHost", true);
        for (CraftPlayer player : Arrays.asList(host, fresh)) {
            new AbstractGui("§3Module", 1) {
                @Override
                public void registerItems() {
                    addItems(0, new BackVirtualItem());
                }
            }.open(player);
            click(player, 0);
        }
        assertEquals("§3Slot", menu(host).getTitle());
        assertEquals("§3Module", menu(fresh).getTitle());
    }
}
