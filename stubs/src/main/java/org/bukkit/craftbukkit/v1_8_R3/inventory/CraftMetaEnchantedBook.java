// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

public class CraftMetaEnchantedBook extends CraftMetaItem implements EnchantmentStorageMeta {

    /**
     * Stored enchantments keep the order they were first added in, while the server's book meta
     * keeps them in a HashMap, whose order follows the hashes.
     */
    private final Map<Enchantment, Integer> stored = new LinkedHashMap<Enchantment, Integer>();

    CraftMetaEnchantedBook() {
    }

    CraftMetaEnchantedBook(CraftMetaEnchantedBook other) {
        super(other);
        this.stored.putAll(other.stored);
    }

    @Override
    public boolean addStoredEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        return putEnchant(stored, enchantment, level, ignoreLevelRestriction);
    }

    @Override
    public Map<Enchantment, Integer> getStoredEnchants() {
        return Collections.unmodifiableMap(new LinkedHashMap<Enchantment, Integer>(stored));
    }

    @Override
    public CraftMetaEnchantedBook clone() {
        return new CraftMetaEnchantedBook(this);
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && stored.equals(((CraftMetaEnchantedBook) obj).stored);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + stored.hashCode();
    }

    @Override
    String fields() {
        return (super.fields() + (stored.isEmpty() ? "" : " stored=" + stored)).trim();
    }
}
