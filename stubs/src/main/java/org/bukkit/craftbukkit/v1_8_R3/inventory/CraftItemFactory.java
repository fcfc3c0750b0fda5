// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public final class CraftItemFactory {

    private CraftItemFactory() {
    }

    // a new blank meta of the kind the material carries
    public static ItemMeta getItemMeta(Material material) {
        if (material == Material.SKULL_ITEM) {
            return new CraftMetaSkull();
        }
        if (material == Material.BANNER) {
            return new CraftMetaBanner();
        }
        if (material == Material.ENCHANTED_BOOK) {
            return new CraftMetaEnchantedBook();
        }
        if (material == Material.POTION) {
            return new CraftMetaPotion();
        }
        return new CraftMetaItem();
    }
}
