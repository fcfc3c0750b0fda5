// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

// Slots hold copies of the items put in; getItem/getContents return the stored stacks themselves
// (like the real server's mirrors: changing them changes the inventory). Empty slots are null.
public class CraftInventory implements Inventory {

    private final String title;
    private final int size;
    protected final ItemStack[] items;

    public CraftInventory(String title, int size) {
        this(title, size, size);
    }

    // storage may be larger than the visible size (the player's armour slots).
    protected CraftInventory(String title, int size, int storage) {
        this.title = title;
        this.items = new ItemStack[storage];
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item == null || item.getType() == Material.AIR ? null : new ItemStack(item);
    }

    // Puts each item into the first free slot; those that find none are returned by argument index.
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        // Unlike the real server, null items are skipped rather than refused, and no item is
        // merged into a matching stack or split by its maximum stack size.
        HashMap<Integer, ItemStack> leftovers = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < add.length; i++) {
            if (add[i] == null || add[i].getType() == Material.AIR) {
                continue;
            }
            int free = firstEmpty();
            if (free < 0) {
                leftovers.put(i, add[i]);
            } else {
                setItem(free, add[i]);
            }
        }
        return leftovers;
    }

    public int firstEmpty() {
        for (int i = 0; i < size; i++) {
            if (items[i] == null) {
                return i;
            }
        }
        return -1;
    }

    public ItemStack[] getContents() {
        ItemStack[] contents = new ItemStack[size];
        System.arraycopy(items, 0, contents, 0, size);
        return contents;
    }

    public void setContents(ItemStack[] contents) {
        if (contents.length > size) {
            throw new IllegalArgumentException("Invalid inventory size; expected " + size + " or less");
        }
        for (int i = 0; i < size; i++) {
            setItem(i, i < contents.length ? contents[i] : null);
        }
    }

    public void remove(Material material) {
        for (int i = 0; i < size; i++) {
            if (items[i] != null && items[i].getType() == material) {
                items[i] = null;
            }
        }
    }

    public boolean contains(Material material) {
        for (int i = 0; i < size; i++) {
            if (items[i] != null && items[i].getType() == material) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        for (int i = 0; i < size; i++) {
            items[i] = null;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{title=" + title + ", size=" + size + "}";
    }
}
