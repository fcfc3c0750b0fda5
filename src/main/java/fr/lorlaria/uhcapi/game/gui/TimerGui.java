/*
 * Builds the five-row timer menu with three rows of controls: config index 4 around
 * PVPTimerVirtualItem, index 5 around BorderTimerVirtualItem and index 6 around
 * TimerDecoVirtualItem, plus a back button to ConfigurationGui at slot 36. The rows narrow from
 * six buttons to four to two. The steps of 10, 60 and 300 are seconds, as the names set on the ±10
 * buttons show.
 */
package fr.lorlaria.uhcapi.game.gui;

import fr.lorlaria.uhcapi.game.items.BackVirtualItem;
import fr.lorlaria.uhcapi.game.items.ChangeConfigVirtualItem;
import fr.lorlaria.uhcapi.game.items.GlassPanelVirtualItem;
import fr.lorlaria.uhcapi.game.items.timers.BorderTimerVirtualItem;
import fr.lorlaria.uhcapi.game.items.timers.PVPTimerVirtualItem;
import fr.lorlaria.uhcapi.game.items.timers.TimerDecoVirtualItem;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

public class TimerGui extends AbstractGui {

    public TimerGui() {
        super("§3Timer", 5);
    }


    @Override
    public void registerItems() {

        // Slot 33 is in neither the frame list nor the item list, so nothing is registered there;
        // slots 30 and 32 hold the index 6 buttons.
        final int[] glassSlots = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 18, 19, 25, 26, 27, 28, 29, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44};
        for (int slot : glassSlots) {
            addItems(slot, new GlassPanelVirtualItem(7));
        }

        addItems(36, new BackVirtualItem(new ConfigurationGui()));

        addItems(10, new ChangeConfigVirtualItem(4, -300, 14, true));
        addItems(11, new ChangeConfigVirtualItem(4, -60, 4, true));
        // The ±10 buttons pass false as the fourth argument and set their own display name, while
        // every other button here passes true and sets no name.
        addItems(12, new ChangeConfigVirtualItem(4, -10, 5, false).setDisplayName("§3-10 secondes"));
        addItems(13, new PVPTimerVirtualItem());
        addItems(14, new ChangeConfigVirtualItem(4, +10, 5, false).setDisplayName("§3+10 secondes"));
        addItems(15, new ChangeConfigVirtualItem(4, +60, 4, true));
        addItems(16, new ChangeConfigVirtualItem(4, +300, 14, true));

        addItems(20, new ChangeConfigVirtualItem(5, -300, 14, true));
        addItems(21, new ChangeConfigVirtualItem(5, -60, 4, true));
        addItems(22, new BorderTimerVirtualItem());
        addItems(23, new ChangeConfigVirtualItem(5, 60, 4, true));
        addItems(24, new ChangeConfigVirtualItem(5, 300, 14, true));

        addItems(30, new ChangeConfigVirtualItem(6, -60, 4, true));
        addItems(31, new TimerDecoVirtualItem());
        addItems(32, new ChangeConfigVirtualItem(6, 60, 4, true));

    }
}
