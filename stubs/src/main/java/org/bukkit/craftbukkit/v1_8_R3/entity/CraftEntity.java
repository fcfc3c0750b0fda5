// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public abstract class CraftEntity implements Entity {

    protected CraftWorld world;
    private final UUID uuid;
    private final EntityType type;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private String customName;
    private boolean customNameVisible;
    private int fireTicks;
    private boolean removed;

    protected CraftEntity(CraftWorld world, Location location, UUID uuid, EntityType type) {
        this.world = world;
        this.uuid = uuid;
        this.type = type;
        if (location != null) {
            teleport(location);
        }
    }

    public Location getLocation() {
        return new Location(world, x, y, z, yaw, pitch);
    }

    /**
     * Always true here. The real server refuses (false) to teleport an entity that is dead or
     * carries a passenger.
     */
    public boolean teleport(Location location) {
        if (location.getWorld() != null) {
            world = (CraftWorld) location.getWorld();
        }
        x = location.getX();
        y = location.getY();
        z = location.getZ();
        yaw = location.getYaw();
        pitch = location.getPitch();
        return true;
    }

    public World getWorld() {
        return world;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public EntityType getType() {
        return type;
    }

    public void setFireTicks(int ticks) {
        fireTicks = ticks;
    }

    public void remove() {
        removed = true;
        world.removeEntity(this);
    }

    public boolean isDead() {
        return removed;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public void setCustomNameVisible(boolean visible) {
        customNameVisible = visible;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + type + ", " + uuid + "}";
    }
}
