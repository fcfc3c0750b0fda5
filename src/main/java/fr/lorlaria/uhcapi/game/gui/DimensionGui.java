/*
 * Builds a three-row menu with a border of glass panes, a back item that leads to the rules menu,
 * and three dimension select items numbered 0 to 2 in the middle row.
 */
package fr.lorlaria.uhcapi.game.gui;

import fr.lorlaria.uhcapi.game.items.BackVirtualItem;
import fr.lorlaria.uhcapi.game.items.GlassPanelVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.DimensionSelectVirtualItem;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

public class DimensionGui extends AbstractGui {

    public DimensionGui() {
        super("§3Dimension", 3);
    }


    @Override
    public void registerItems() {

        // These slots cover the top row, the two ends of the middle row and the bottom row, which
        // leaves slots 10 to 16 open.
        int[] glassSlots = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26};
        for (int slot : glassSlots) {
            addItems(slot, new GlassPanelVirtualItem(7));
        }

        addItems(18, new BackVirtualItem(new RuleGui()));

        addItems(11, new DimensionSelectVirtualItem(0));
        addItems(13, new DimensionSelectVirtualItem(1));
        addItems(15, new DimensionSelectVirtualItem(2));

    }
}
