// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Vehicle;

/**
 * Only Vehicle here; the real class implements Horse.
 */
public class CraftHorse extends CraftLivingEntity implements Vehicle {

    public CraftHorse(CraftWorld world, Location location) {
        super(world, location, EntityType.HORSE);
    }
}
