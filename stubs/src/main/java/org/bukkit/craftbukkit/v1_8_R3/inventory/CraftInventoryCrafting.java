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
}
