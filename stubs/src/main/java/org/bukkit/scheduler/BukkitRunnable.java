// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

    private int taskId = -1;

    // As the real server: a runnable is scheduled once; it runs on the server thread, first after delay ticks,
    // then every period ticks.
    public synchronized BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        if (taskId != -1) {
            throw new IllegalStateException("Already scheduled as " + taskId);
        }
        // The returned task carries only the id, not the scheduler's own task object.
        final int id = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, this, delay, period);
        taskId = id;
        return () -> id;
    }

    public synchronized void cancel() {
        if (taskId == -1) {
            throw new IllegalStateException("Not scheduled yet");
        }
        Bukkit.getScheduler().cancelTask(taskId);
    }
}
