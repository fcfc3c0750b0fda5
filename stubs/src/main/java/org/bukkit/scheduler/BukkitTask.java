// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.scheduler;

public interface BukkitTask {

    int getTaskId();
}
