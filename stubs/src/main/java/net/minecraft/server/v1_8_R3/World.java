// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;

public abstract class World {
    private final CraftWorld world;
    private final EnumDifficulty difficulty = EnumDifficulty.NORMAL;

    protected World(CraftWorld world) {
        this.world = world;
    }

    public EnumDifficulty getDifficulty() {
        return difficulty;
    }

    // Real name: worldData.getType().
    public WorldType G() {
        return WorldType.NORMAL;
    }

    public CraftWorld getWorld() {
        return world;
    }
}
