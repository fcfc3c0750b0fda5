// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.CraftingInventory;

// Shares InventoryClickEvent's HandlerList (no getHandlerList() of its own).
public class CraftItemEvent extends InventoryClickEvent {

    public CraftItemEvent(HumanEntity who, CraftingInventory inventory, int slot, ClickType click) {
        super(who, inventory, slot, click);
    }

    @Override
    public CraftingInventory getInventory() {
        return (CraftingInventory) inventory;
    }
}
