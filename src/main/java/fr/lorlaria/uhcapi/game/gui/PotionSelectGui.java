/*
 * Shows the settings for one potion effect in a four-row menu titled with the effect's name. One
 * item sits at slot 13 and three at slots 21-23, each built with the same effect. The back item at
 * slot 27 comes from the potion items package and takes no target GUI.
 */
package fr.lorlaria.uhcapi.game.gui;

import fr.lorlaria.uhcapi.game.items.GlassPanelVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.potion.BackVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.potion.PotionAllongeVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.potion.PotionChangeVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.potion.PotionJetableVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.potion.PotionNiveauVirtualItem;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

import org.bukkit.potion.PotionEffectType;

public class PotionSelectGui extends AbstractGui {

    private PotionEffectType potionType;

    public PotionSelectGui(PotionEffectType potionType) {
        super("§3" + potionType.getName(), 4);
        this.potionType = potionType;
    }

    @Override
    public void registerItems() {

        // Slot 27 is left out of the frame for the back item. Slots 10-12, 14-16, 19, 20, 24 and
        // 25 are in neither this list nor the item list, so nothing is registered for them.
        int[] glassSlots = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 18, 26, 28, 29, 30, 31, 32, 33, 34, 35};
        for (int slot : glassSlots) {
            addItems(slot, new GlassPanelVirtualItem(7));
        }

        addItems(13, new PotionChangeVirtualItem(potionType));
        addItems(21, new PotionJetableVirtualItem(potionType));
        addItems(22, new PotionNiveauVirtualItem(potionType));
        addItems(23, new PotionAllongeVirtualItem(potionType));
        addItems(27, new BackVirtualItem());
    }
}
