// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldBorder;

public class CraftWorldBorder implements WorldBorder {

    private final World world;
    private double centerX;
    private double centerZ;
    private double size = 60000000;
    private double damageAmount = 0.2;
    private double damageBuffer = 5;
    private int warningDistance = 5;
    // Linear shrink in progress: from fromSize to toSize over totalTicks ticks.
    private double fromSize;
    private double toSize;
    private long totalTicks;
    private long elapsedTicks;

    public CraftWorldBorder(World world) {
        this.world = world;
    }

    public void setCenter(double x, double z) {
        centerX = x;
        centerZ = z;
    }

    public Location getCenter() {
        return new Location(world, centerX, 0, centerZ);
    }

    public synchronized void setSize(double newSize) {
        size = newSize;
        totalTicks = 0;
    }

    public synchronized void setSize(double newSize, long seconds) {
        if (seconds <= 0) {
            setSize(newSize);
            return;
        }
        fromSize = size;
        toSize = newSize;
        // The shrink advances only when tick() is called, 20 per second asked. The real border
        // moves by elapsed time. For example, 100 to 50 over 10 s gives 75 after 100 ticks.
        totalTicks = seconds * 20;
        elapsedTicks = 0;
    }

    public synchronized double getSize() {
        return size;
    }

    // One server tick: moves a shrinking border one step.
    public synchronized void tick() {
        if (totalTicks <= 0) {
            return;
        }
        elapsedTicks++;
        if (elapsedTicks >= totalTicks) {
            size = toSize;
            totalTicks = 0;
        } else {
            size = fromSize + (toSize - fromSize) * elapsedTicks / totalTicks;
        }
    }

    public void setDamageAmount(double damage) {
        // This and the two setters below are only stored. Nothing here damages or warns players
        // near the border.
        damageAmount = damage;
    }

    public void setDamageBuffer(double blocks) {
        damageBuffer = blocks;
    }

    public void setWarningDistance(int distance) {
        warningDistance = distance;
    }
}
