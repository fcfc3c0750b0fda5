// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.inventory;

public interface BrewerInventory extends Inventory {

    ItemStack getIngredient();
}
