/*
 * Builds a three-row menu with one control row for config index 0. SlotVirtualItem sits at slot
 * 13, with steps of -10, -5 and -1 to its left and +1, +5 and +10 to its right. The back button to
 * ConfigurationGui is at slot 18, which is also in the frame list.
 */
package fr.lorlaria.uhcapi.game.gui;

import fr.lorlaria.uhcapi.game.items.BackVirtualItem;
import fr.lorlaria.uhcapi.game.items.ChangeConfigVirtualItem;
import fr.lorlaria.uhcapi.game.items.GlassPanelVirtualItem;
import fr.lorlaria.uhcapi.game.items.slots.SlotVirtualItem;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

public class SlotGui extends AbstractGui {

    public SlotGui() {
        super("§3Slot", 3);
    }


    @Override
    public void registerItems() {

        int[] glassSlots = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26};
        for (int slot : glassSlots) {
            addItems(slot, new GlassPanelVirtualItem(7));
        }

        addItems(18, new BackVirtualItem(new ConfigurationGui()));

        addItems(10, new ChangeConfigVirtualItem(0, -10, 14));
        addItems(11, new ChangeConfigVirtualItem(0, -5, 4));
        addItems(12, new ChangeConfigVirtualItem(0, -1, 5));
        addItems(13, new SlotVirtualItem());
        addItems(14, new ChangeConfigVirtualItem(0, +1, 5));
        addItems(15, new ChangeConfigVirtualItem(0, +5, 4));
        addItems(16, new ChangeConfigVirtualItem(0, +10, 14));

    }
}
