// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

public abstract class Entity {
    private static int nextId = 1;

    public double locX;
    public double locY;
    public double locZ;
    public float yaw;
    public float pitch;
    private final int id;
    private final DataWatcher dataWatcher = new DataWatcher();

    protected Entity() {
        synchronized (Entity.class) {
            id = nextId++;
        }
    }

    public int getId() {
        return id;
    }

    public DataWatcher getDataWatcher() {
        return dataWatcher;
    }
}
