/*
 * Lays out the six-row main configuration menu: a glass frame with gaps, and nine entry items at
 * fixed slots, with StartGameVirtualItem in the bottom-middle slot 49. Every entry item is built
 * with no arguments, so whatever state it shows comes from inside it.
 */
package fr.lorlaria.uhcapi.game.gui;

import fr.lorlaria.uhcapi.game.items.GlassPanelVirtualItem;
import fr.lorlaria.uhcapi.game.items.config.BorderVirtualItem;
import fr.lorlaria.uhcapi.game.items.config.InventoryVirtualItem;
import fr.lorlaria.uhcapi.game.items.config.RuleVirtualItem;
import fr.lorlaria.uhcapi.game.items.config.ScenarioVirtualItem;
import fr.lorlaria.uhcapi.game.items.config.SlotVirtualItem;
import fr.lorlaria.uhcapi.game.items.config.SpectateurVirtualItem;
import fr.lorlaria.uhcapi.game.items.config.StartGameVirtualItem;
import fr.lorlaria.uhcapi.game.items.config.TimerVirtualItem;
import fr.lorlaria.uhcapi.game.items.config.WhitelistVirtualItem;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

public class ConfigurationGui extends AbstractGui {

    public ConfigurationGui() {
        super("§aConfiguration", 6);
    }

    @Override
    public void registerItems() {

        // Slot 4 is left out of the frame for SlotVirtualItem. Slots 11-15, 21, 23, 30-32, 38-42,
        // 48 and 50 are in neither this list nor the item list below, so nothing is registered for
        // them.
        final int[] glassSlots = {0, 1, 2, 3, 5, 6, 7, 8, 9, 17, 18, 19, 25, 26, 27, 28, 29, 33, 34, 35, 36, 44, 45, 46, 47, 51, 52, 53};
        for (int slot : glassSlots) {
            addItems(slot, new GlassPanelVirtualItem(7));
        }

        addItems(4, new SlotVirtualItem());
        addItems(10, new InventoryVirtualItem());
        addItems(16, new TimerVirtualItem());
        addItems(20, new WhitelistVirtualItem());
        addItems(22, new ScenarioVirtualItem());
        addItems(24, new BorderVirtualItem());
        addItems(37, new SpectateurVirtualItem());
        addItems(43, new RuleVirtualItem());
        addItems(49, new StartGameVirtualItem());

    }
}
