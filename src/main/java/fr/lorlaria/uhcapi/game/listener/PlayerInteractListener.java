/*
 * Routes player input to VirtualItem actions. Using a held item runs the VirtualItem registered
 * for its material. A click in a GUI found by inventory title calls the use variant matching left,
 * right, shift-left or shift-right. Closing such a GUI stores it per player in the API's GUI map
 * and calls its close hook. Drags are cancelled in GUIs that do not allow moving.
 */
package fr.lorlaria.uhcapi.game.listener;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.VirtualItem;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractListener implements Listener {
    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        if (event.getItem() == null) {
            return;
        }
        Player player = event.getPlayer();
        // The lookup is by material alone, so any stack of a registered type triggers it whatever
        // its name, on any interact action.
        VirtualItem virtualItem = VirtualItem.playerItemsMap.get(event.getItem().getType());
        if (virtualItem == null) {
            return;
        }
        virtualItem.use(player);
    }

    /**
     * HIGHEST makes the final cancel below win over earlier handlers.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onClickInventory(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR) {
            return;
        }
        // Inventories are matched by their title, and an unknown title leaves the click untouched.
        AbstractGui gui = AbstractGui.guiMap.get(event.getInventory().getTitle());
        if (gui == null) {
            return;
        }
        VirtualItem virtualItem = gui.getItems(event.getSlot());
        // Raw slots at or past the top inventory's size belong to the player's own inventory;
        // those clicks return before the cancel and go through.
        if (virtualItem == null || event.getRawSlot() >= event.getInventory().getSize()) {
            return;
        }
        if (event.getClick() == ClickType.LEFT) {
            virtualItem.use(player);
        } else if (event.getClick() == ClickType.RIGHT) {
            virtualItem.useRight(player);
        } else if (event.getClick() == ClickType.SHIFT_LEFT) {
            virtualItem.useShiftLeft(player);
        } else if (event.getClick() == ClickType.SHIFT_RIGHT) {
            virtualItem.useShiftRight(player);
        }
        // Every click on a GUI item in the top inventory is cancelled, including click types such
        // as number keys that call no use method.
        event.setCancelled(true);
    }

    @EventHandler
    public void onCloseInventory(InventoryCloseEvent event) {
        Player player = (Player) event.getPlayer();
        if (AbstractGui.guiMap.containsKey(event.getInventory().getTitle())) {
            // Keeps the last closed GUI per player UUID, replacing any earlier entry.
            UltraHardcoreAPI.getInstance().getGuiMap().put(player.getUniqueId(), AbstractGui.guiMap.get(event.getInventory().getTitle()));
        }
    }

    @EventHandler
    public void onDrag(InventoryDragEvent event) {
        if (!(event.getWhoClicked() instanceof Player)) {
            return;
        }
        AbstractGui openGui = AbstractGui.guiMap.get(event.getInventory().getTitle());
        // Drags in inventories that are not registered GUIs, or in GUIs that allow moving, are
        // left alone.
        if (openGui != null && !openGui.isMove()) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onClose(InventoryCloseEvent event) {
        AbstractGui openGui = AbstractGui.guiMap.get(event.getInventory().getTitle());
        if (openGui == null) {
            return;
        }

        // Passes the closing inventory to the GUI's own close handling.
        openGui.close(event.getInventory());
    }

}
