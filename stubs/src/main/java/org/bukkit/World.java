// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {

    String getName();

    WorldBorder getWorldBorder();

    // y of the highest non-AIR block + 1, 0 if the column is empty
    int getHighestBlockYAt(int x, int z);

    Block getBlockAt(int x, int y, int z);

    Block getBlockAt(Location location);

    Item dropItem(Location location, ItemStack item);

    Item dropItemNaturally(Location location, ItemStack item);

    Environment getEnvironment();

    boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks);

    boolean createExplosion(Location location, float power);

    <T extends Entity> T spawn(Location location, Class<T> type);

    Entity spawnEntity(Location location, EntityType type);

    enum Environment {
        NORMAL,
        NETHER,
        THE_END
    }
}
