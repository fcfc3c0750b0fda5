// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

// Time only moves when mainThreadHeartbeat() is called: one call = one tick.
public class CraftScheduler implements BukkitScheduler {

    private final TreeMap<Integer, Task> tasks = new TreeMap<Integer, Task>();
    private int nextId = 1;
    private int currentTick;

    public CraftScheduler() {
    }

    @Override
    public synchronized int scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period) {
        // The plugin is not checked, while the real scheduler refuses a null or disabled one.
        Task task = new Task(nextId++, plugin, runnable, currentTick + Math.max(delay, 1L), Math.max(period, 1L));
        tasks.put(task.id, task);
        return task.id;
    }

    // Runs once: a repeating task that cancels itself first.
    @Override
    public synchronized int scheduleSyncDelayedTask(Plugin plugin, Runnable runnable, long delay) {
        final int[] id = new int[1];
        id[0] = scheduleSyncRepeatingTask(plugin, () -> {
            cancelTask(id[0]);
            runnable.run();
        }, delay, 1L);
        return id[0];
    }

    @Override
    public synchronized void cancelTask(int taskId) {
        Task task = tasks.remove(taskId);
        if (task != null) {
            task.cancelled = true;
        }
    }

    @Override
    public synchronized void cancelTasks(Plugin plugin) {
        for (Task task : new ArrayList<Task>(tasks.values())) {
            if (task.plugin == plugin) {
                cancelTask(task.id);
            }
        }
    }

    @Override
    public synchronized void cancelAllTasks() {
        for (Task task : tasks.values()) {
            task.cancelled = true;
        }
        tasks.clear();
    }

    // Runs, in id order, every task due at the new tick. Tasks added while it runs wait for a later tick;
    // tasks cancelled while it runs (by themselves or by others) are skipped.
    public void mainThreadHeartbeat() {
        List<Task> due = new ArrayList<Task>();
        int tick;
        synchronized (this) {
            tick = ++currentTick;
            for (Task task : tasks.values()) {
                if (task.nextRun <= tick) {
                    due.add(task);
                }
            }
        }
        for (Task task : due) {
            synchronized (this) {
                if (task.cancelled) {
                    continue;
                }
                task.nextRun = tick + task.period;
            }
            try {
                task.runnable.run();
            } catch (Throwable t) {
                String owner = task.plugin == null ? "?" : task.plugin.getName();
                System.err.println("Task #" + task.id + " for " + owner + " generated an exception");
                t.printStackTrace();
            }
        }
    }

    private static final class Task {
        final int id;
        final Plugin plugin;
        final Runnable runnable;
        final long period;
        long nextRun;
        boolean cancelled;

        Task(int id, Plugin plugin, Runnable runnable, long nextRun, long period) {
            this.id = id;
            this.plugin = plugin;
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }
    }
}
