// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftMetaItem implements ItemMeta {

    private String displayName;
    private List<String> lore;
    /**
     * Enchantments come back in the order they were first added, while the server's meta keeps
     * them in a HashMap, whose order follows the hashes.
     */
    private final Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();
    private boolean unbreakable;

    private final Spigot spigot = new Spigot() {
        @Override
        public void setUnbreakable(boolean value) {
            unbreakable = value;
        }

        @Override
        public boolean isUnbreakable() {
            return unbreakable;
        }
    };

    CraftMetaItem() {
    }

    CraftMetaItem(CraftMetaItem other) {
        this.displayName = other.displayName;
        this.lore = other.lore == null ? null : new ArrayList<String>(other.lore);
        this.enchants.putAll(other.enchants);
        this.unbreakable = other.unbreakable;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<String>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<String>(lore);
    }

    @Override
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        return putEnchant(enchants, enchantment, level, ignoreLevelRestriction);
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return Collections.unmodifiableMap(new LinkedHashMap<Enchantment, Integer>(enchants));
    }

    @Override
    public Spigot spigot() {
        return spigot;
    }

    @Override
    public CraftMetaItem clone() {
        return new CraftMetaItem(this);
    }

    // shared by addEnchant and the book's addStoredEnchant; true when the map changed
    static boolean putEnchant(Map<Enchantment, Integer> map, Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        if (!ignoreLevelRestriction && (level < 1 || level > enchantment.getMaxLevel())) {
            return false;
        }
        Integer old = map.put(enchantment, level);
        return old == null || old != level;
    }

    static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    static int hash(Object o) {
        return o == null ? 0 : o.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Metas are equal only when they are of the very same class, whereas the server's equals
        // goes through the item factory, where a plain meta can equal a more specific one whose
        // extra fields are empty.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        CraftMetaItem other = (CraftMetaItem) obj;
        return same(displayName, other.displayName) && same(lore, other.lore)
                && enchants.equals(other.enchants) && unbreakable == other.unbreakable;
    }

    @Override
    public int hashCode() {
        int hash = getClass().getName().hashCode();
        hash = 31 * hash + hash(displayName);
        hash = 31 * hash + hash(lore);
        hash = 31 * hash + enchants.hashCode();
        return 31 * hash + (unbreakable ? 1 : 0);
    }

    @Override
    public String toString() {
        // The server prints the meta type and its serialized map, but this stub prints the class
        // and the fields that are set, e.g. name "Sword" and unbreakable give
        // CraftMetaItem{name=Sword unbreakable}.
        return getClass().getSimpleName() + "{" + fields() + "}";
    }

    String fields() {
        StringBuilder out = new StringBuilder();
        if (displayName != null) {
            out.append("name=").append(displayName).append(' ');
        }
        if (lore != null) {
            out.append("lore=").append(lore).append(' ');
        }
        if (!enchants.isEmpty()) {
            out.append("enchants=").append(enchants).append(' ');
        }
        if (unbreakable) {
            out.append("unbreakable ");
        }
        return out.toString().trim();
    }
}
