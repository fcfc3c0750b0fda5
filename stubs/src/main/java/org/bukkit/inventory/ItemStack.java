// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemFactory;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

// As in 1.8, the enchantments live in the item meta.
public class ItemStack implements Cloneable {

    private Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public ItemStack(ItemStack stack) {
        this.type = stack.type;
        this.amount = stack.amount;
        this.durability = stack.durability;
        this.meta = stack.meta == null ? null : stack.meta.clone();
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        // Keeps the meta unchanged. The real setType converts it to the meta kind of the new
        // material.
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    // always a copy, never null
    public ItemMeta getItemMeta() {
        return meta == null ? CraftItemFactory.getItemMeta(type) : meta.clone();
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    // stores a copy; a meta equal to the blank one of this type counts as no meta
    public boolean setItemMeta(ItemMeta itemMeta) {
        // Always true here. The real method returns false, and keeps its old meta, for a meta that
        // does not fit the material, such as a skull meta on a sword.
        if (itemMeta == null || itemMeta.equals(CraftItemFactory.getItemMeta(type))) {
            meta = null;
        } else {
            meta = itemMeta.clone();
        }
        return true;
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        ItemMeta copy = getItemMeta();
        copy.addEnchant(enchantment, level, true);
        meta = copy;
    }

    public void addUnsafeEnchantments(Map<Enchantment, Integer> enchantments) {
        for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
            addUnsafeEnchantment(entry.getKey(), entry.getValue());
        }
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return meta == null ? Collections.<Enchantment, Integer>emptyMap() : meta.getEnchants();
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        Integer level = getEnchantments().get(enchantment);
        return level == null ? 0 : level;
    }

    public boolean containsEnchantment(Enchantment enchantment) {
        return getEnchantments().containsKey(enchantment);
    }

    @Override
    public ItemStack clone() {
        try {
            ItemStack copy = (ItemStack) super.clone();
            copy.meta = meta == null ? null : meta.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemStack)) {
            return false;
        }
        ItemStack other = (ItemStack) obj;
        return type == other.type && amount == other.amount && durability == other.durability
                && (meta == null ? other.meta == null : meta.equals(other.meta));
    }

    @Override
    public int hashCode() {
        int hash = type == null ? 0 : type.hashCode();
        hash = 31 * hash + amount;
        hash = 31 * hash + durability;
        return 31 * hash + (meta == null ? 0 : meta.hashCode());
    }

    @Override
    public String toString() {
        return "ItemStack{" + type + " x " + amount + (durability != 0 ? ", damage " + durability : "")
                + (meta == null ? "" : ", " + meta) + "}";
    }
}
