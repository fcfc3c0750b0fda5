// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Potion {

    private final PotionType type;

    // type may be null (plain water bottle)
    public Potion(PotionType type) {
        this.type = type;
    }

    public ItemStack toItemStack(int amount) {
        short damage = type == null ? 0 : (short) type.getDamageValue();
        return new ItemStack(Material.POTION, amount, damage);
    }
}
