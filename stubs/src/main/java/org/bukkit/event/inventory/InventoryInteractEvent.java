// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.Inventory;

public abstract class InventoryInteractEvent extends InventoryEvent implements Cancellable {

    private final HumanEntity who;

    private boolean cancelled;

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public InventoryInteractEvent(Inventory inventory, HumanEntity who) {
        super(inventory);
        this.who = who;
    }

    public HumanEntity getWhoClicked() {
        return who;
    }
}
