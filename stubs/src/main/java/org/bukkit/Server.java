// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Declares only part of Bukkit's Server interface, so code built against it can call no other
 * method.
 */
public interface Server {

    PluginManager getPluginManager();

    BukkitScheduler getScheduler();

    int broadcastMessage(String message);

    Collection<? extends Player> getOnlinePlayers();

    Player getPlayer(UUID id);

    List<World> getWorlds();

    World createWorld(WorldCreator creator);

    Inventory createInventory(InventoryHolder owner, int size, String title);

    boolean hasWhitelist();

    void setWhitelist(boolean value);

    void shutdown();

    Logger getLogger();
}
