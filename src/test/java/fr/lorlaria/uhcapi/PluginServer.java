package fr.lorlaria.uhcapi;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftItem;
import org.bukkit.event.Event;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with the plug-in, once for each test class (each test class runs in its own JVM).
 */
public abstract class PluginServer {

    /**
     * There is one temporary folder for the class, since the server lives in a static field.
     */
    @TempDir
    protected static File root;

    protected static CraftServer server;
    protected static UltraHardcoreAPI api;

    @BeforeAll
    static void start() throws Exception {
        server = new CraftServer(root);
        // The plug-in is loaded here. JUnit runs this before a subclass's @BeforeAll, so those
        // methods can already use api.
        api = (UltraHardcoreAPI) server.loadPlugin(PluginServer.class.getClassLoader());
    }

    // Fires an event the stand-in has no action for, as the real server would
    static <T extends Event> T call(T event) {
        server.getPluginManager().callEvent(event);
        // The same event is returned so a test can read isCancelled or a changed value.
        return event;
    }

    // How many items of that type lie on the ground of that world
    static int items(CraftWorld world, Material type) {
        // Stack amounts are summed, so one stack of 3 counts as 3.
        return world.getEntities().stream().filter(entity -> entity instanceof CraftItem && ((CraftItem) entity).getItemStack().getType() == type)
                .mapToInt(entity -> ((CraftItem) entity).getItemStack().getAmount()).sum();
    }
}
