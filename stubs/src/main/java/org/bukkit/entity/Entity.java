// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

    Location getLocation();

    boolean teleport(Location location);

    World getWorld();

    UUID getUniqueId();

    EntityType getType();

    void setFireTicks(int ticks);

    void remove();

    boolean isDead();

    void setCustomName(String name);

    void setCustomNameVisible(boolean flag);
}
