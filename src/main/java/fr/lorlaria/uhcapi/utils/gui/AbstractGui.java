/*
 * Base for chest menus: each instance registers itself in a static map by name, subclasses fill
 * slot-to-item entries in registerItems, and open builds a fresh inventory from those entries for
 * the player.
 */
package fr.lorlaria.uhcapi.utils.gui;

import fr.lorlaria.uhcapi.utils.VirtualItem;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public abstract class AbstractGui {

    /**
     * Shared by all menus; a new menu with an existing name replaces the older one, and setName
     * does not change the key.
     */
    public static Map<String, AbstractGui> guiMap = new HashMap<>();

    private Map<Integer, VirtualItem> virtualItemMap;
    protected String name;
    protected int line;
    private boolean move;

    public AbstractGui(String name, int line) {
        this.virtualItemMap = new HashMap<>();
        this.name = name;
        this.line = line;
        this.move = false;
        guiMap.put(name, this);
    }

    public abstract void registerItems();

    public void open(Player player) {
        // Runs on every open, so items are added again each time; adding to a slot already in use
        // replaces its item.
        registerItems();

        final Inventory inventory = Bukkit.createInventory(null, line * 9, name);

        this.virtualItemMap.forEach((slot, virtualItem) -> inventory.setItem(slot, virtualItem));

        player.openInventory(inventory);
    }

    public void close(Inventory inventory) {

    }

    // Registering and Getting Items

    public void addItems(int slot, VirtualItem virtualItem) {
        this.virtualItemMap.put(slot, virtualItem);
    }

    public VirtualItem getItems(int slot) {
        return virtualItemMap.get(slot);
    }

    // Setters and Getters

    public Map<Integer, VirtualItem> getVirtualItemMap() {
        return virtualItemMap;
    }

    public void setVirtualItemMap(Map<Integer, VirtualItem> virtualItemMap) {
        this.virtualItemMap = virtualItemMap;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public boolean isMove() {
        return move;
    }

    public void setMove(boolean move) {
        this.move = move;
    }

}
