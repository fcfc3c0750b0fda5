// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;

// Slot 0 is the result, slots 1-9 the crafting matrix, as in the real server.
public class CraftInventoryCrafting extends CraftInventory implements CraftingInventory {

    public CraftInventoryCrafting() {
        super("container.crafting", 10);
    }

    public ItemStack getResult() {
        return getItem(0);
    }

    public void setResult(ItemStack result) {
        setItem(0, result);
    }

    public ItemStack[] getMatrix() {
        ItemStack[] matrix = new ItemStack[9];
        System.arraycopy(items, 1, matrix, 0, 9);
        return matrix;
    }

    public void setMatrix(ItemStack[] matrix) {
        for (int i = 0; i < 9; i++) {
            setItem(i + 1, i < matrix.length ? matrix[i] : null);
        }
    }
}
