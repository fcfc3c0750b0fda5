/*
 * Lists one selectable entry per configured potion effect in a six-row framed menu, with a back
 * button to RuleGui in slot 45. Entries come from the configuration's potion map in its iteration
 * order and fill the framed interior from left to right.
 */
package fr.lorlaria.uhcapi.game.gui;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.items.BackVirtualItem;
import fr.lorlaria.uhcapi.game.items.GlassPanelVirtualItem;
import fr.lorlaria.uhcapi.game.items.rules.potion.PotionSelectVirtualItem;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionType;

public class PotionGui extends AbstractGui {

    public PotionGui() {
        super("§3Potion", 6);
    }


    @Override
    public void registerItems() {

        final int[] glassSlots = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 18, 26, 27, 35, 36, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53};
        for (int slot : glassSlots) {
            addItems(slot, new GlassPanelVirtualItem(7));
        }

        addItems(45, new BackVirtualItem(new RuleGui()));

        // A one-element array is used because the lambda below cannot reassign a captured local
        // variable; the array reference stays effectively final while the slot value inside it
        // advances.
        int[] slot = {10};
        UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getPotionTypePotionConfigurationMap().forEach((potionEffectType, potionConfiguration) -> {

            // Skips the right and left frame columns. After slots 10-16 are filled, 17 becomes 19,
            // then 26 becomes 28 and 35 becomes 37. This runs before the null and type checks, so
            // it also runs for entries that end up skipped.
            if (slot[0] == 17 || slot[0] == 26 || slot[0] == 35) slot[0] += 2;
            if (potionEffectType == null) return;

            Potion potion = new Potion(PotionType.getByEffect(potionEffectType));

            // Effects with no potion type, and those mapped to WATER, get no item and do not use
            // up a slot.
            if (PotionType.getByEffect(potionEffectType) != PotionType.WATER && PotionType.getByEffect(potionEffectType) != null) {
                addItems(slot[0]++, new PotionSelectVirtualItem(potion, potionEffectType, potionEffectType.getName()));
            }
        });

    }
}
