// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.event.enchantment;

import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

// An item is enchanted at a table: the server then adds getEnchantsToAdd() to it.
public class EnchantItemEvent extends Event {

    private static final HandlerList HANDLERS = new HandlerList();

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }

    private final Map<Enchantment, Integer> enchants;

    public EnchantItemEvent(Player enchanter, ItemStack item, Map<Enchantment, Integer> enchants) {
        this.enchants = enchants;
    }

    // The very map given to the constructor: handlers change what is added.
    public Map<Enchantment, Integer> getEnchantsToAdd() {
        return enchants;
    }
}
