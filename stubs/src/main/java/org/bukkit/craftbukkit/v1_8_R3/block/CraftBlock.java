// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.block;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.inventory.ItemStack;

// A view on one position of the world's block map.
public class CraftBlock implements Block {

    private static final Random RANDOM = new Random();

    private final CraftWorld world;
    private final int x;
    private final int y;
    private final int z;

    public CraftBlock(CraftWorld world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return world.getTypeAt(x, y, z);
    }

    public void setType(Material type) {
        world.setBlockAt(x, y, z, type, (byte) 0);
    }

    public byte getData() {
        return world.getDataAt(x, y, z);
    }

    public void setData(byte data) {
        Material type = getType();
        if (type != Material.AIR) {
            world.setBlockAt(x, y, z, type, data);
        }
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

    // As the real server, an ore of coal, diamond, emerald, lapis (4 to 8 dyes) or redstone (4 or 5) drops its
    // material; here, any other block drops itself as one item; nothing for AIR.
    public Collection<ItemStack> getDrops() {
        List<ItemStack> drops = new ArrayList<ItemStack>();
        switch (getType()) {
            case AIR:
                break;
            case COAL_ORE:
                drops.add(new ItemStack(Material.COAL, 1));
                break;
            case DIAMOND_ORE:
                drops.add(new ItemStack(Material.DIAMOND, 1));
                break;
            case EMERALD_ORE:
                drops.add(new ItemStack(Material.EMERALD, 1));
                break;
            case LAPIS_ORE:
                drops.add(new ItemStack(Material.INK_SACK, 4 + RANDOM.nextInt(5), (short) 4));
                break;
            case REDSTONE_ORE:
            case GLOWING_REDSTONE_ORE:
                drops.add(new ItemStack(Material.REDSTONE, 4 + RANDOM.nextInt(2)));
                break;
            default:
                drops.add(new ItemStack(getType(), 1));
        }
        return drops;
    }

    // As the real 1.8.8 server, which does not look at the tool.
    public Collection<ItemStack> getDrops(ItemStack tool) {
        return getDrops();
    }

    /**
     * Only chests, trapped chests, furnaces and skulls get a typed state here; other blocks, such
     * as signs or dispensers, give a plain CraftBlockState, unlike the real server.
     */
    public BlockState getState() {
        switch (getType()) {
            case CHEST:
            case TRAPPED_CHEST:
                return new CraftChest(this);
            case FURNACE:
                return new CraftFurnace(this);
            case SKULL:
                return new CraftSkull(this);
            default:
                return new CraftBlockState(this);
        }
    }

    public Block getRelative(int dx, int dy, int dz) {
        return new CraftBlock(world, x + dx, y + dy, z + dz);
    }

    public boolean breakNaturally() {
        if (getType() == Material.AIR) {
            return false;
        }
        for (ItemStack drop : getDrops()) {
            world.dropItemNaturally(getLocation(), drop);
        }
        setType(Material.AIR);
        return true;
    }

    public CraftWorld getCraftWorld() {
        return world;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CraftBlock)) {
            return false;
        }
        CraftBlock other = (CraftBlock) o;
        return other.world == world && other.x == x && other.y == y && other.z == z;
    }

    @Override
    public int hashCode() {
        return ((world.hashCode() * 31 + x) * 31 + y) * 31 + z;
    }

    @Override
    public String toString() {
        return "CraftBlock{" + world.getName() + "," + x + "," + y + "," + z + "," + getType() + "}";
    }
}
