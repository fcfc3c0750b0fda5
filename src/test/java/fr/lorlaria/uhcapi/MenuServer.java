/*
 * Helpers for tests that drive the configuration menus. host joins an op, opens the menu with the
 * compass in slot 4 and left-clicks the given slots in order. The lookups read the top inventory
 * the player has open at that moment.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.game.configuration.GameConfiguration;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import static org.junit.jupiter.api.Assertions.fail;

abstract class MenuServer extends PluginServer {

    // An op joins, opens the configuration with his compass, then clicks these slots
    static CraftPlayer host(String name, int... slots) {
        CraftPlayer host = server.join(name, true);
        server.use(host, 4);
        return click(host, slots);
    }

    static CraftPlayer click(CraftPlayer host, int... slots) {
        for (int slot : slots) {
            server.click(host, slot, ClickType.LEFT);
        }
        return host;
    }

    static Inventory menu(CraftPlayer host) {
        return host.getOpenInventory().getTopInventory();
    }

    /**
     * Returns null for an empty slot, so callers can scan every slot.
     */
    static String name(CraftPlayer host, int slot) {
        ItemStack item = menu(host).getItem(slot);
        return item == null ? null : item.getItemMeta().getDisplayName();
    }

    /**
     * Scans every slot of the open menu and compares display names; empty slots never match. fail
     * throws, so the return only satisfies the compiler.
     */
    static int slotNamed(CraftPlayer host, String name) {
        for (int slot = 0; slot < menu(host).getSize(); slot++) {
            if (name.equals(name(host, slot))) {
                return slot;
            }
        }
        return fail("no " + name + " in " + menu(host).getTitle());
    }

    /**
     * Menus mark a selected item with a DURABILITY enchantment. The slot must not be empty.
     */
    static boolean glows(CraftPlayer host, int slot) {
        return menu(host).getItem(slot).containsEnchantment(Enchantment.DURABILITY);
    }

    static GameConfiguration config() {
        return api.getGameManager().getGameConfiguration();
    }
}
