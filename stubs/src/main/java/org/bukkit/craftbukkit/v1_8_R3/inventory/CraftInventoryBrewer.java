// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.BrewerInventory;
import org.bukkit.inventory.ItemStack;

// Slots 0-2 are the potions, slot 3 the ingredient, as in the real server.
public class CraftInventoryBrewer extends CraftInventory implements BrewerInventory {

    public CraftInventoryBrewer() {
        super("container.brewing", 4);
    }

    public ItemStack getIngredient() {
        return getItem(3);
    }
}
