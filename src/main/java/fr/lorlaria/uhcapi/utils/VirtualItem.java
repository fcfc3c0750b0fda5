/*
 * Extends Bukkit's ItemStack with chainable setters that return the same item, so an item can be
 * set up in one expression. Subclasses override the use hooks to react to clicks. Items created
 * with the playerItem flag are registered in a shared map by material.
 */
package fr.lorlaria.uhcapi.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class VirtualItem extends ItemStack {

    /**
     * Shared by all instances and keyed by material, so a second player item of the same material
     * replaces the first.
     */
    public static Map<Material, VirtualItem> playerItemsMap = new HashMap<>();

    public VirtualItem(Material material) {
        super(material);
    }

    public VirtualItem(Material material, int amount) {
        super(material, amount);
    }

    /**
     * The byte data value becomes the durability; widening keeps the sign, so a negative byte
     * stays negative.
     */
    public VirtualItem(Material material, int amount, byte data) {
        super(material, amount, (short) data);
    }

    public VirtualItem(Material material, int amount, String displayName) {
        super(material, amount);
        setDisplayName(displayName);
    }

    public VirtualItem(Material material, int amount, String displayName, boolean playerItem) {
        this(material, amount, displayName);
        if (playerItem) {
            playerItemsMap.put(material, this);
        }
    }

    public VirtualItem(ItemStack itemStack) {
        super(itemStack);
    }

    /**
     * Empty by default; subclasses override only the click hooks they need.
     */
    public void use(Player player) { }

    public void useRight(Player player) { }

    public void useShiftLeft(Player player) { }

    public void useShiftRight(Player player) { }

    public VirtualItem amount(int amount) {
        setAmount(amount);
        return this;
    }

    public VirtualItem setDamage(int damage) {
        setDurability((short) damage);
        return this;
    }

    /**
     * getItemMeta returns a copy, so every meta setter here writes it back with setItemMeta for
     * the change to stick.
     */
    public VirtualItem setDisplayName(String displayName) {
        ItemMeta meta = getItemMeta();
        meta.setDisplayName(displayName);
        setItemMeta(meta);
        return this;
    }

    /**
     * Needs an item whose meta is SkullMeta, such as a player head, or the cast throws
     * ClassCastException; the display name is read first and set again on the skull meta.
     */
    public VirtualItem setSkullOwner(String owner) {
        final String display = getDisplayName();
        SkullMeta meta = (SkullMeta) getItemMeta();
        meta.setDisplayName(display);
        meta.setOwner(owner);
        setItemMeta(meta);
        return this;
    }

    public String getDisplayName() {
        ItemMeta meta = getItemMeta();
        return meta.getDisplayName();
    }

    public VirtualItem setLore(String... lore) {
        return setLore(Arrays.asList(lore));
    }

    public VirtualItem setLore(List<String> lore) {
        ItemMeta meta = getItemMeta();
        meta.setLore(parseLore(lore));
        setItemMeta(meta);
        return this;
    }

    public VirtualItem setTypeV(Material type) {
        setType(type);
        return this;
    }

    private List<String> parseLore(List<String> oldLore) {
        final List<String> newLore = new ArrayList<>();
        // §r resets formatting and §f makes each line white, replacing the default lore styling.
        oldLore.forEach(line -> newLore.add("§r§f" + line));
        return newLore;
    }

    /**
     * The unsafe variants skip Bukkit's level and item-type checks, so any level on any item is
     * accepted.
     */
    public VirtualItem setEnchantments(Map<Enchantment, Integer> enchantments) {
        addUnsafeEnchantments(enchantments);
        return this;
    }

    public VirtualItem addEnchantmentV(Enchantment enchantment, int level) {
        addUnsafeEnchantment(enchantment, level);
        return this;
    }

    public VirtualItem setUnbreakable(boolean unbreakable) {
        ItemMeta meta = getItemMeta();
        meta.spigot().setUnbreakable(unbreakable);
        setItemMeta(meta);
        return this;
    }

    public boolean isUnbreakable() {
        return getItemMeta().spigot().isUnbreakable();
    }

    @Override
    public VirtualItem clone() {
        return new VirtualItem(this);
    }

}
