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

    // As in 1.8: the low 4 bits of the data value are the type; a potion with other bits set and none of those
    // (awkward, mundane, thick) has no type
    public static Potion fromItemStack(ItemStack item) {
        if (item.getType() != Material.POTION) {
            throw new IllegalArgumentException("PotionItem must be a potion");
        }
        int damage = item.getDurability();
        PotionType type = PotionType.getByDamageValue(damage & 15);
        return new Potion(type == PotionType.WATER && damage != 0 ? null : type);
    }

    public PotionType getType() {
        return type;
    }

    public ItemStack toItemStack(int amount) {
        short damage = type == null ? 0 : (short) type.getDamageValue();
        return new ItemStack(Material.POTION, amount, damage);
    }
}
