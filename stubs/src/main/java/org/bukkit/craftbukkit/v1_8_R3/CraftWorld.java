// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.server.v1_8_R3.WorldServer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldBorder;
import org.bukkit.block.Block;
import org.bukkit.SkullType;
import org.bukkit.craftbukkit.v1_8_R3.block.CraftBlock;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftArmorStand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftArrow;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftExperienceOrb;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftItem;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftZombie;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Item;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;

public class CraftWorld implements World {

    // One stored block (AIR is never stored).
    private static final class Cell {
        final int x;
        final int y;
        final int z;
        final Material type;
        final byte data;

        Cell(int x, int y, int z, Material type, byte data) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.type = type;
            this.data = data;
        }
    }

    private final CraftServer server;
    private final String name;
    private final Environment environment;
    private final WorldServer handle;
    private final CraftWorldBorder border = new CraftWorldBorder(this);
    // Maps are concurrent: a plug-in may change blocks from a thread of its own.
    private final Map<String, Cell> blocks = new ConcurrentHashMap<String, Cell>();
    // Tile data per position: CraftInventory (chest), short[] {burn, cook} (furnace), Object[] {owner, SkullType} (skull).
    private final Map<String, Object> tiles = new ConcurrentHashMap<String, Object>();
    private final List<Entity> entities = new CopyOnWriteArrayList<Entity>();
    private final List<Location> explosions = new CopyOnWriteArrayList<Location>();

    public CraftWorld(CraftServer server, String name, Environment environment) {
        this.server = server;
        this.name = name;
        this.environment = environment == null ? Environment.NORMAL : environment;
        int dimension = this.environment == Environment.NETHER ? -1 : this.environment == Environment.THE_END ? 1 : 0;
        this.handle = new WorldServer(this, dimension);
    }

    public WorldServer getHandle() {
        return handle;
    }

    public CraftServer getServer() {
        return server;
    }

    public String getName() {
        return name;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public WorldBorder getWorldBorder() {
        return border;
    }

    public int getHighestBlockYAt(int x, int z) {
        int highest = 0;
        for (Cell cell : blocks.values()) {
            if (cell.x == x && cell.z == z && cell.y + 1 > highest) {
                highest = cell.y + 1;
            }
        }
        return highest;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new CraftBlock(this, x, y, z);
    }

    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    // Block storage used by CraftBlock and the block states.

    private static String key(int x, int y, int z) {
        return x + "," + y + "," + z;
    }

    public Material getTypeAt(int x, int y, int z) {
        Cell cell = blocks.get(key(x, y, z));
        return cell == null ? Material.AIR : cell.type;
    }

    public byte getDataAt(int x, int y, int z) {
        Cell cell = blocks.get(key(x, y, z));
        return cell == null ? 0 : cell.data;
    }

    // Sets a block; a block whose type changes loses its tile data (a chest spills its contents, as in the real server).
    public void setBlockAt(int x, int y, int z, Material type, byte data) {
        String key = key(x, y, z);
        Material old = getTypeAt(x, y, z);
        if (type == null || type == Material.AIR) {
            blocks.remove(key);
        } else {
            blocks.put(key, new Cell(x, y, z, type, data));
        }
        if (old != type) {
            Object tile = tiles.remove(key);
            if (tile instanceof CraftInventory) {
                for (ItemStack item : ((CraftInventory) tile).getContents()) {
                    if (item != null) {
                        dropItemNaturally(new Location(this, x, y, z), item);
                    }
                }
            }
        }
    }

    public CraftInventory getChestInventory(int x, int y, int z) {
        Object tile = tiles.get(key(x, y, z));
        if (!(tile instanceof CraftInventory)) {
            tile = new CraftInventory("Chest", 27);
            tiles.put(key(x, y, z), tile);
        }
        return (CraftInventory) tile;
    }

    // {burnTime, cookTime}, shared by every state of that furnace.
    public short[] getFurnaceTimes(int x, int y, int z) {
        Object tile = tiles.get(key(x, y, z));
        if (!(tile instanceof short[])) {
            tile = new short[2];
            tiles.put(key(x, y, z), tile);
        }
        return (short[]) tile;
    }

    // {owner (String), SkullType}, shared by every state of that skull.
    public Object[] getSkullData(int x, int y, int z) {
        Object tile = tiles.get(key(x, y, z));
        if (!(tile instanceof Object[])) {
            tile = new Object[] {null, SkullType.SKELETON};
            tiles.put(key(x, y, z), tile);
        }
        return (Object[]) tile;
    }

    // Entities.

    public Item dropItem(Location location, ItemStack item) {
        CraftItem entity = new CraftItem(this, location, new ItemStack(item));
        entities.add(entity);
        return entity;
    }

    // Same as dropItem: no random offset, so tests stay deterministic.
    public Item dropItemNaturally(Location location, ItemStack item) {
        return dropItem(location, item);
    }

    /**
     * Unlike the real server, which breaks blocks and hurts entities, this only records the
     * location for getExplosions; power, fire and block breaking are ignored and it always returns
     * true.
     */
    public boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) {
        explosions.add(new Location(this, x, y, z));
        return true;
    }

    public boolean createExplosion(Location location, float power) {
        return createExplosion(location.getX(), location.getY(), location.getZ(), power, false, true);
    }

    public List<Location> getExplosions() {
        return explosions;
    }

    /**
     * Only experience orbs, armour stands, zombies and arrows can be spawned here; every other
     * class throws IllegalArgumentException, where the real server spawns most entity types.
     */
    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        CraftEntity entity;
        if (clazz == ExperienceOrb.class) {
            entity = new CraftExperienceOrb(this, location);
        } else if (clazz == ArmorStand.class) {
            entity = new CraftArmorStand(this, location);
        } else if (clazz == Zombie.class) {
            entity = new CraftZombie(this, location);
        } else if (clazz == Arrow.class) {
            entity = new CraftArrow(this, location);
        } else {
            throw new IllegalArgumentException("Cannot spawn an entity for " + clazz.getName());
        }
        entities.add(entity);
        return clazz.cast(entity);
    }

    public Entity spawnEntity(Location location, EntityType type) {
        switch (type) {
            case ARMOR_STAND:
                return spawn(location, ArmorStand.class);
            case ZOMBIE:
                return spawn(location, Zombie.class);
            case EXPERIENCE_ORB:
                return spawn(location, ExperienceOrb.class);
            case ARROW:
                return spawn(location, Arrow.class);
            default:
                throw new IllegalArgumentException("Cannot spawn an entity for " + type);
        }
    }

    // Dropped items, orbs, armour stands, arrows and mobs of this world (not players).
    public List<Entity> getEntities() {
        return new ArrayList<Entity>(entities);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    @Override
    public String toString() {
        return "CraftWorld{name=" + name + "}";
    }
}
