/*
 * Builds the five-row rules menu: a glass frame, a back button to ConfigurationGui at slot 36, and
 * seven argument-less entry items in a staggered pattern at slots 11, 15, 19, 22, 25, 29 and 33.
 * DropGui, ItemBanGui and PotionGui each link back to this menu.
 */
package fr.lorlaria.uhcapi.game.gui;

import fr.lorlaria.uhcapi.game.items.BackVirtualItem;
import fr.lorlaria.uhcapi.game.items.GlassPanelVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.DiamondVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.DimensionVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.DropVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.EnchantVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.HorseVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.ItemBanVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.PotionVirtualItem;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

public class RuleGui extends AbstractGui {

    public RuleGui() {
        super("§3Règles", 5);
    }


    @Override
    public void registerItems() {

        // Besides the top and bottom rows and both side columns, the frame covers slots 10, 16, 28
        // and 34. None of the seven item slots is in it.
        int[] glassSlots = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 16, 17, 18, 26, 27, 28, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44};
        for (int slot : glassSlots) {
            addItems(slot, new GlassPanelVirtualItem(7));
        }

        addItems(36, new BackVirtualItem(new ConfigurationGui()));

        addItems(11, new ItemBanVirtualItem());
        addItems(15, new DropVirtualItem());
        addItems(19, new PotionVirtualItem());
        addItems(22, new DiamondVirtualItem());
        addItems(25, new DimensionVirtualItem());
        addItems(29, new HorseVirtualItem());
        addItems(33, new EnchantVirtualItem());

    }
}
