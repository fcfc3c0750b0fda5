// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.block;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public interface Block {

    Material getType();

    void setType(Material type);

    byte getData();

    void setData(byte data);

    World getWorld();

    Location getLocation();

    int getX();

    int getY();

    int getZ();

    Collection<ItemStack> getDrops();

    Collection<ItemStack> getDrops(ItemStack tool);

    BlockState getState();

    Block getRelative(int dx, int dy, int dz);

    boolean breakNaturally();
}
