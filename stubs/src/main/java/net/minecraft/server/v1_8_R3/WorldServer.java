// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;

public class WorldServer extends World {
    public int dimension;

    public WorldServer(CraftWorld world, int dimension) {
        super(world);
        this.dimension = dimension;
    }
}
