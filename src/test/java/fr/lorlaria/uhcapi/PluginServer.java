package fr.lorlaria.uhcapi;

import java.io.File;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with the plug-in, once for each test class (each test class runs in its own JVM).
 */
public abstract class PluginServer {

    @TempDir
    protected static File root;

    protected static CraftServer server;
    protected static UltraHardcoreAPI api;

    @BeforeAll
    static void start() throws Exception {
        server = new CraftServer(root);
        api = (UltraHardcoreAPI) server.loadPlugin(PluginServer.class.getClassLoader());
    }
}
