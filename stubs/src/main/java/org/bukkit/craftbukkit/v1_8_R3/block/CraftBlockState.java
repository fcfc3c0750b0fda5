// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.block;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.metadata.MetadataValue;

// A snapshot of a block: type and data are copied at creation and written back by update().
public class CraftBlockState implements BlockState {

    protected final CraftBlock block;
    protected final CraftWorld world;
    protected final int x;
    protected final int y;
    protected final int z;
    protected Material type;
    protected byte data;
    private final Map<String, MetadataValue> metadata = new HashMap<String, MetadataValue>();

    public CraftBlockState(CraftBlock block) {
        this.block = block;
        this.world = block.getCraftWorld();
        this.x = block.getX();
        this.y = block.getY();
        this.z = block.getZ();
        this.type = block.getType();
        this.data = block.getData();
    }

    public Block getBlock() {
        return block;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public boolean update() {
        return update(false);
    }

    // As the real server: if the block's type is no longer the state's type, only a forced update writes it.
    public boolean update(boolean force) {
        if (block.getType() != type && !force) {
            return false;
        }
        world.setBlockAt(x, y, z, type, data);
        return true;
    }

    public void setMetadata(String key, MetadataValue value) {
        metadata.put(key, value);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + world.getName() + "," + x + "," + y + "," + z + "," + type + "}";
    }
}
