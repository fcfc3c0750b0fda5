/*
 * Pages through the scenario types, 28 per page, to fit the 4-by-7 framed interior of a six-row
 * menu. The page passed in picks the id range, and each ScenarioVirtualItem is told the page it
 * appears on. The page buttons at slots 47 and 51 are given the page number minus or plus one.
 */
package fr.lorlaria.uhcapi.game.gui;

import fr.lorlaria.uhcapi.game.items.BackVirtualItem;
import fr.lorlaria.uhcapi.game.items.GlassPanelVirtualItem;
import fr.lorlaria.uhcapi.game.items.PageVirtualItem;
import fr.lorlaria.uhcapi.game.items.ScenarioVirtualItem;
import fr.lorlaria.uhcapi.game.items.ScenariosSelectingVirtualItem;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

public class ScenarioGui extends AbstractGui {

    /**
     * Zero-based page index; page 0 covers ids 0-27.
     */
    private int page;

    public ScenarioGui(int page) {
        super("§aScenarios", 6);

        this.page = page;
    }

    @Override
    public void registerItems() {

        final int[] glassSlots = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 18, 26, 27, 35, 36, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53};
        for (int slot : glassSlots) {
            addItems(slot, new GlassPanelVirtualItem(7));
        }

        addItems(45, new BackVirtualItem(new ConfigurationGui()));

        addItems(4, new ScenariosSelectingVirtualItem());

        int slot = 10;
        // For example, page 1 covers ids 28 to 55. The slot only advances when an id has a
        // scenario, so missing ids leave no holes. The same border skip as in PotionGui applies,
        // and the slot<44 test stops placement past the last framed row.
        for (int id = this.page * 28; id < 28 + this.page * 28; id++) {
            if (slot == 17 || slot == 26 || slot == 35) slot = slot + 2;
            if (slot < 44 && ScenarioType.getScenarioType(id) != null) {
                addItems(slot++, new ScenarioVirtualItem(ScenarioType.getScenarioType(id), this.page));
            }
        }
        if (page != 0)
            addItems(47, new PageVirtualItem(this.page - 1, "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvY2RjOWU0ZGNmYTQyMjFhMWZhZGMxYjViMmIxMWQ4YmVlYjU3ODc5YWYxYzQyMzYyMTQyYmFlMWVkZDUifX19"));
        // Only the first id of the next page is checked, so the next button appears only when id
        // (page+1)*28 has a scenario.
        if (ScenarioType.getScenarioType((this.page + 1) * 28) != null)
            addItems(51, new PageVirtualItem(this.page + 1, "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTU2YTM2MTg0NTllNDNiMjg3YjIyYjdlMjM1ZWM2OTk1OTQ1NDZjNmZjZDZkYzg0YmZjYTRjZjMwYWI5MzExIn19fQ=="));

    }
}
