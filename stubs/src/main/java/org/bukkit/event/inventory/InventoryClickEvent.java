// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryInteractEvent {

    private static final HandlerList HANDLERS = new HandlerList();

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }

    private final int slot;
    private final ClickType click;
    private final ItemStack current;

    public InventoryClickEvent(HumanEntity who, Inventory inventory, int slot, ClickType click) {
        super(inventory, who);
        this.slot = slot;
        this.click = click;
        // The clicked item as it is when the click happens (null for an empty slot or outside).
        this.current = inventory != null && slot >= 0 && slot < inventory.getSize() ? inventory.getItem(slot) : null;
    }

    public int getSlot() {
        return slot;
    }

    // The stand-in's clicks are all in the top inventory, whose raw slots are its own slots
    public int getRawSlot() {
        return slot;
    }

    public ClickType getClick() {
        return click;
    }

    public ItemStack getCurrentItem() {
        return current;
    }
}
