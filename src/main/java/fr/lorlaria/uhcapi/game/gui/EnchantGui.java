/*
 * Builds a three-row menu with a glass border, a back item that leads to the rules menu, and one
 * select item for each enchantment key in the game configuration's enchantment map.
 */
package fr.lorlaria.uhcapi.game.gui;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.items.BackVirtualItem;
import fr.lorlaria.uhcapi.game.items.GlassPanelVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.EnchantSelectVirtualItem;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

import org.bukkit.enchantments.Enchantment;

public class EnchantGui extends AbstractGui {

    public EnchantGui() {
        super("§3Enchantement", 3);
    }


    @Override
    public void registerItems() {

        int[] glassSlots = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26};
        for (int slot : glassSlots) {
            addItems(slot, new GlassPanelVirtualItem(7));
        }

        addItems(18, new BackVirtualItem(new RuleGui()));

        // Enchantments fill slots from 10 upward in the key set's iteration order, where the
        // border leaves 10 to 16 open. The map is read again each time registerItems runs.
        int slot = 10;
        for (Enchantment enchantment : UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getEnchantmentIntegerMap().keySet()) {
            addItems(slot++, new EnchantSelectVirtualItem(enchantment));
        }

    }
}
