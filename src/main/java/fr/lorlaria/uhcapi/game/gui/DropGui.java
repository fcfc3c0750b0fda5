/*
 * Builds the five-row drop-rate menu, with a back button to RuleGui at slot 36 and three identical
 * rows for config indices 7, 8 and 9. Each row centres a display item (the apple, silex and ender
 * pearl classes) and places steps of -50, -10 and -1 to its left and +1, +10 and +50 to its right,
 * in the same mirrored layout as BorderGui. The plus signs on the positive steps are only Java
 * unary plus and change nothing.
 */
package fr.lorlaria.uhcapi.game.gui;

import fr.lorlaria.uhcapi.game.items.BackVirtualItem;
import fr.lorlaria.uhcapi.game.items.ChangeConfigVirtualItem;
import fr.lorlaria.uhcapi.game.items.GlassPanelVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.AppleDropVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.EnderPearlDropVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.SilexDropVirtualItem;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

public class DropGui extends AbstractGui {

    public DropGui() {
        super("§3Taux de drop", 5);
    }


    @Override
    public void registerItems() {

        // Same frame as BorderGui: the full top and bottom rows plus both side columns, which
        // leaves 10-16, 19-25 and 28-34 free.
        int[] glassSlots = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 18, 26, 27, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44};
        for (int slot : glassSlots) {
            addItems(slot, new GlassPanelVirtualItem(7));
        }

        addItems(36, new BackVirtualItem(new RuleGui()));

        addItems(10, new ChangeConfigVirtualItem(7, -50, 14));
        addItems(11, new ChangeConfigVirtualItem(7, -10, 4));
        addItems(12, new ChangeConfigVirtualItem(7, -1, 5));
        addItems(13, new AppleDropVirtualItem());
        addItems(14, new ChangeConfigVirtualItem(7, +1, 5));
        addItems(15, new ChangeConfigVirtualItem(7, +10, 4));
        addItems(16, new ChangeConfigVirtualItem(7, +50, 14));

        addItems(19, new ChangeConfigVirtualItem(8, -50, 14));
        addItems(20, new ChangeConfigVirtualItem(8, -10, 4));
        addItems(21, new ChangeConfigVirtualItem(8, -1, 5));
        addItems(22, new SilexDropVirtualItem());
        addItems(23, new ChangeConfigVirtualItem(8, +1, 5));
        addItems(24, new ChangeConfigVirtualItem(8, +10, 4));
        addItems(25, new ChangeConfigVirtualItem(8, +50, 14));

        addItems(28, new ChangeConfigVirtualItem(9, -50, 14));
        addItems(29, new ChangeConfigVirtualItem(9, -10, 4));
        addItems(30, new ChangeConfigVirtualItem(9, -1, 5));
        addItems(31, new EnderPearlDropVirtualItem());
        addItems(32, new ChangeConfigVirtualItem(9, +1, 5));
        addItems(33, new ChangeConfigVirtualItem(9, +10, 4));
        addItems(34, new ChangeConfigVirtualItem(9, +50, 14));

    }

}
