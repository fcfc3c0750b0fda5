/*
 * Builds a five-row border settings menu: a glass frame, a back button that opens a new
 * ConfigurationGui, and three rows that each centre a display item between three decreasing
 * buttons on the left and three increasing ones on the right. Each ChangeConfigVirtualItem gets a
 * config index (1, 2 or 3 here), a signed step and a third value. In every row here that third
 * value follows the step size: 5 for the smallest step, 4 for the middle one and 14 for the
 * largest.
 */
package fr.lorlaria.uhcapi.game.gui;

import fr.lorlaria.uhcapi.game.items.BackVirtualItem;
import fr.lorlaria.uhcapi.game.items.ChangeConfigVirtualItem;
import fr.lorlaria.uhcapi.game.items.GlassPanelVirtualItem;
import fr.lorlaria.uhcapi.game.items.border.BorderTimerVirtualItem;
import fr.lorlaria.uhcapi.game.items.border.BorderVirtualItem;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

public class BorderGui extends AbstractGui {

    public BorderGui() {
        super("§3Bordure", 5);
    }


    @Override
    public void registerItems() {

        // The frame covers the whole top and bottom rows plus the first and last columns, which
        // leaves slots 10-16, 19-25 and 28-34 for the three rows of controls.
        final int[] glassSlots = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 18, 26, 27, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44};
        for (int slot : glassSlots) {
            addItems(slot, new GlassPanelVirtualItem(7));
        }

        // Slot 36 is also in the frame list; this registration comes after the frame loop.
        addItems(36, new BackVirtualItem(new ConfigurationGui()));

        addItems(10, new ChangeConfigVirtualItem(1, -500, 14));
        addItems(11, new ChangeConfigVirtualItem(1, -100, 4));
        addItems(12, new ChangeConfigVirtualItem(1, -50, 5));
        addItems(13, new BorderVirtualItem(true));
        addItems(14, new ChangeConfigVirtualItem(1, 50, 5));
        addItems(15, new ChangeConfigVirtualItem(1, 100, 4));
        addItems(16, new ChangeConfigVirtualItem(1, 500, 14));

        addItems(19, new ChangeConfigVirtualItem(2, -500, 14));
        addItems(20, new ChangeConfigVirtualItem(2, -100, 4));
        addItems(21, new ChangeConfigVirtualItem(2, -50, 5));
        addItems(22, new BorderVirtualItem(false));
        addItems(23, new ChangeConfigVirtualItem(2, 50, 5));
        addItems(24, new ChangeConfigVirtualItem(2, 100, 4));
        addItems(25, new ChangeConfigVirtualItem(2, 500, 14));

        addItems(28, new ChangeConfigVirtualItem(3, -10, 14));
        addItems(29, new ChangeConfigVirtualItem(3, -5, 4));
        addItems(30, new ChangeConfigVirtualItem(3, -1, 5));
        addItems(31, new BorderTimerVirtualItem());
        addItems(32, new ChangeConfigVirtualItem(3, 1, 5));
        addItems(33, new ChangeConfigVirtualItem(3, 5, 4));
        addItems(34, new ChangeConfigVirtualItem(3, 10, 14));

    }
}
