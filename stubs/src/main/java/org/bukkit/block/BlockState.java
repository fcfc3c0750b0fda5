// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.metadata.Metadatable;

public interface BlockState extends Metadatable {

    Block getBlock();

    World getWorld();

    Location getLocation();

    int getX();

    int getY();

    int getZ();

    Material getType();

    void setType(Material type);

    boolean update();

    boolean update(boolean force);
}
