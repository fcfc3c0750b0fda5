// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public interface Inventory {

    int getSize();

    String getTitle();

    // null when the slot is empty
    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    // returns what did not fit, keyed by the argument index
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    ItemStack[] getContents();

    void setContents(ItemStack[] items);

    void remove(Material material);

    void clear();

    boolean contains(Material material);
}
