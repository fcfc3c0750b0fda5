/*
 * Stained glass pane item with an empty name; the int constructor sets its durability, which
 * selects the pane's colour.
 */
package fr.lorlaria.uhcapi.game.items;

import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;

public class GlassPanelVirtualItem extends VirtualItem {

    public GlassPanelVirtualItem() {
        super(Material.STAINED_GLASS_PANE, 1, "");
    }

    public GlassPanelVirtualItem(int durability) {
        this();
        this.setDurability((short) durability);
    }

}
