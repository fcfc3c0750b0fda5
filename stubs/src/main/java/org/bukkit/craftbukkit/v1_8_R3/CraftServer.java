// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Logger;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.MinecraftServer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftPlayerInventory;
import org.bukkit.craftbukkit.v1_8_R3.scheduler.CraftScheduler;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.plugin.java.JavaPluginLoader.PluginClassLoader;
import org.bukkit.projectiles.ProjectileSource;

// The server: worlds, players, plug-ins, scheduler, plus the driver methods used by tests and the console
// (join, quit, use, click, put, close, breakBlock, damage, kill, tick) that stand for what clients do.
public class CraftServer implements Server {

    private final File root;
    private final MinecraftServer console;
    private final SimplePluginManager pluginManager;
    private final CraftScheduler scheduler;
    private final List<CraftWorld> worlds = new CopyOnWriteArrayList<CraftWorld>();
    private final List<CraftPlayer> players = new CopyOnWriteArrayList<CraftPlayer>();
    // Players who left, kept so that they come back as they were (inventory, position...), as the real server saves them.
    private final Map<UUID, CraftPlayer> offlinePlayers = new HashMap<UUID, CraftPlayer>();
    private final Logger logger = Logger.getLogger("Minecraft");
    private boolean whitelist;
    private volatile boolean stopped;

    public CraftServer(File root) {
        this.root = root;
        Bukkit.setServer(this);
        this.console = new MinecraftServer(this);
        this.pluginManager = new SimplePluginManager(this);
        this.scheduler = new CraftScheduler();
        worlds.add(new CraftWorld(this, "world", World.Environment.NORMAL));
    }

    public File getPluginsFolder() {
        return new File(root, "plugins");
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CraftScheduler getScheduler() {
        return scheduler;
    }

    public Logger getLogger() {
        return logger;
    }

    public boolean hasWhitelist() {
        return whitelist;
    }

    public void setWhitelist(boolean whitelist) {
        this.whitelist = whitelist;
    }

    // Sent to every online player (and echoed on the console when it prints); returns how many received it.
    public int broadcastMessage(String message) {
        int count = 0;
        for (CraftPlayer player : players) {
            player.sendMessage(message);
            count++;
        }
        if (PlayerConnection.echo != null) {
            PlayerConnection.echo.println("[broadcast] " + message);
        }
        return count;
    }

    // Worlds.

    public List<World> getWorlds() {
        return new ArrayList<World>(worlds);
    }

    public CraftWorld getWorld(String name) {
        for (CraftWorld world : worlds) {
            if (world.getName().equals(name)) {
                return world;
            }
        }
        return null;
    }

    public synchronized World createWorld(WorldCreator creator) {
        CraftWorld world = getWorld(creator.name());
        if (world == null) {
            world = new CraftWorld(this, creator.name(), creator.environment());
            worlds.add(world);
        }
        return world;
    }

    // Where players appear and respawn: x 0, z 0 on top of the default world.
    public Location getSpawn() {
        CraftWorld world = worlds.get(0);
        return new Location(world, 0, world.getHighestBlockYAt(0, 0), 0);
    }

    // As the real 1.8 server: a multiple of 9 slots and a title of at most 32 characters.
    public Inventory createInventory(InventoryHolder holder, int size, String title) {
        if (size % 9 != 0 || size <= 0) {
            throw new IllegalArgumentException("Chests must have a size that is a multiple of 9!");
        }
        if (title == null || title.length() > 32) {
            throw new IllegalArgumentException("Title must be non-null and at most 32 characters: " + title);
        }
        return new CraftInventory(title, size);
    }

    // Players.

    public List<CraftPlayer> getOnlinePlayers() {
        return Collections.unmodifiableList(new ArrayList<CraftPlayer>(players));
    }

    public Player getPlayer(UUID id) {
        for (CraftPlayer player : players) {
            if (player.getUniqueId().equals(id)) {
                return player;
            }
        }
        return null;
    }

    public CraftPlayer getPlayerExact(String name) {
        for (CraftPlayer player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    // A client connects: a new player appears at the spawn (one who left before comes back as he was).
    public CraftPlayer join(String name, boolean op) {
        if (getPlayerExact(name) != null) {
            throw new IllegalStateException(name + " is already online");
        }
        // This is the UUID an offline-mode server gives. An online-mode server gets it from the
        // authentication service instead.
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        CraftPlayer player = offlinePlayers.remove(id);
        if (player == null) {
            GameProfile profile = new GameProfile(id, name);
            String textures = Base64.getEncoder().encodeToString("{\"textures\":{}}".getBytes(StandardCharsets.UTF_8));
            profile.getProperties().put("textures", new Property("textures", textures));
            player = new CraftPlayer(worlds.get(0), new EntityPlayer(profile));
            player.teleport(getSpawn());
        } else {
            player.getHandle().playerConnection = new PlayerConnection(player.getHandle());
        }
        player.setOp(op);
        console.getPlayerList().players.add(player.getHandle());
        player.setOnline(true);
        players.add(player);
        // Only PlayerJoinEvent fires here. Unlike the real server, there is no pre-login or login
        // event, and the whitelist is not checked.
        PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00A7e" + name + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null) {
            broadcastMessage(event.getJoinMessage());
        }
        return player;
    }

    // The client disconnects: quit event while still online, then the player is gone.
    public void quit(CraftPlayer player) {
        if (!player.isOnline()) {
            return;
        }
        PlayerQuitEvent event = new PlayerQuitEvent(player, "\u00A7e" + player.getName() + " left the game");
        pluginManager.callEvent(event);
        player.setOnline(false);
        players.remove(player);
        console.getPlayerList().players.remove(player.getHandle());
        offlinePlayers.put(player.getUniqueId(), player);
        if (event.getQuitMessage() != null) {
            broadcastMessage(event.getQuitMessage());
        }
    }

    // Right click in the air with the item of hotbar slot 0-8.
    public void use(CraftPlayer player, int hotbarSlot) {
        ItemStack item = player.getInventory().getItem(hotbarSlot);
        pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, item, null));
    }

    // A click on a slot of the open inventory (nothing happens if none is open).
    public void click(CraftPlayer player, int slot, ClickType click) {
        InventoryView view = player.getOpenInventory();
        if (view != null) {
            pluginManager.callEvent(new InventoryClickEvent(player, view.getTopInventory(), slot, click));
        }
    }

    // The player puts an item into an empty slot of the open inventory (nothing happens if none is open).
    public void put(CraftPlayer player, int slot, ItemStack item) {
        InventoryView view = player.getOpenInventory();
        if (view == null) {
            return;
        }
        Inventory inventory = view.getTopInventory();
        InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot, ClickType.LEFT);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            inventory.setItem(slot, item);
        }
    }

    public void close(CraftPlayer player) {
        player.closeInventory();
    }

    // The player breaks a block of his world. As the real server, the block drops only if the listeners
    // neither cancelled the event nor removed the block themselves.
    public void breakBlock(CraftPlayer player, int x, int y, int z) {
        Block block = player.getWorld().getBlockAt(x, y, z);
        BlockBreakEvent event = new BlockBreakEvent(block, player);
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        // Drops even when the player is in creative mode. The real server drops nothing then.
        if (block.getType() != Material.AIR) {
            for (ItemStack drop : block.getDrops()) {
                block.getWorld().dropItemNaturally(block.getLocation(), drop);
            }
            block.setType(Material.AIR);
        }
        dropExperience(block.getLocation(), event.getExpToDrop());
    }

    private void dropExperience(Location location, int amount) {
        if (amount > 0) {
            location.getWorld().spawn(location, ExperienceOrb.class).setExperience(amount);
        }
    }

    // Damage to a player: by nothing (cause CUSTOM) or by an attacker (ENTITY_ATTACK, PROJECTILE for an arrow).
    public void damage(CraftPlayer player, double amount, Entity attacker) {
        damageEntity(player, amount, attacker);
    }

    // As the real server, players in creative or spectator mode take no damage.
    public void damageEntity(CraftLivingEntity victim, double amount, Entity attacker) {
        if (victim.isDead()) {
            return;
        }
        if (victim instanceof CraftPlayer) {
            GameMode mode = ((CraftPlayer) victim).getGameMode();
            if (mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR) {
                return;
            }
        }
        EntityDamageEvent event;
        if (attacker == null) {
            event = new EntityDamageEvent(victim, EntityDamageEvent.DamageCause.CUSTOM, amount);
        } else {
            EntityDamageEvent.DamageCause cause = attacker instanceof Arrow
                    ? EntityDamageEvent.DamageCause.PROJECTILE : EntityDamageEvent.DamageCause.ENTITY_ATTACK;
            event = new EntityDamageByEntityEvent(attacker, victim, cause, amount);
            // As the real server, the armour of a player takes off 1/25 of an attack a point (damage by nothing goes through)
            if (victim instanceof CraftPlayer) {
                event.setDamage(EntityDamageEvent.DamageModifier.ARMOR, -amount * armorPoints((CraftPlayer) victim) / 25);
            }
        }
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        double health = victim.getHealth() - event.getFinalDamage();
        if (health > 0) {
            victim.setRawHealth(Math.min(health, victim.getMaxHealth()));
            return;
        }
        CraftPlayer killer = null;
        if (attacker instanceof CraftPlayer) {
            killer = (CraftPlayer) attacker;
        } else if (attacker instanceof Arrow) {
            ProjectileSource shooter = ((Arrow) attacker).getShooter();
            if (shooter instanceof CraftPlayer) {
                killer = (CraftPlayer) shooter;
            }
        }
        die(victim, killer);
    }

    // The armour points of what a player wears, as the real server counts them (of the pieces this stand-in has).
    private static int armorPoints(CraftPlayer player) {
        int points = 0;
        for (ItemStack item : ((CraftPlayerInventory) player.getInventory()).getArmorContents()) {
            // Only diamond boots count here, at 3 points each, while the real server counts every
            // piece. Example: a 10 attack on a player in diamond boots gets ARMOR -1.2, so the
            // final damage is 8.8.
            if (item != null && item.getType() == Material.DIAMOND_BOOTS) {
                points += 3;
            }
        }
        return points;
    }

    // Death of any living entity: players through kill, the others fire EntityDeathEvent, drop and vanish.
    public void die(CraftLivingEntity entity, CraftPlayer killer) {
        if (entity instanceof CraftPlayer) {
            kill((CraftPlayer) entity, killer);
            return;
        }
        entity.setKiller(killer);
        entity.setRawHealth(0);
        // The drops list starts empty, where the real server fills it with the mob's loot.
        // Experience is 5 only for a zombie killed by a player, and 0 otherwise.
        int exp = killer != null && entity.getType() == EntityType.ZOMBIE ? 5 : 0;
        EntityDeathEvent event = new EntityDeathEvent(entity, new ArrayList<ItemStack>(), exp);
        pluginManager.callEvent(event);
        Location at = entity.getLocation();
        for (ItemStack drop : event.getDrops()) {
            if (drop != null && drop.getType() != Material.AIR) {
                at.getWorld().dropItemNaturally(at, drop);
            }
        }
        dropExperience(at, event.getDroppedExp());
        entity.remove();
    }

    // A player dies (killed by killer, or null). Applied as the 1.8.8 server does: the drops list is dropped
    // even with keepInventory (which only keeps the inventory itself); then he respawns at the spawn.
    public void kill(CraftPlayer player, CraftPlayer killer) {
        player.setKiller(killer);
        player.setRawHealth(0);
        CraftPlayerInventory inventory = (CraftPlayerInventory) player.getInventory();
        List<ItemStack> drops = new ArrayList<ItemStack>();
        for (ItemStack item : inventory.getContents()) {
            if (item != null) {
                drops.add(item);
            }
        }
        for (ItemStack item : inventory.getArmorContents()) {
            if (item != null) {
                drops.add(item);
            }
        }
        String message = killer == null ? player.getName() + " died" : player.getName() + " was slain by " + killer.getName();
        PlayerDeathEvent event = new PlayerDeathEvent(player, drops, Math.min(player.getLevel() * 7, 100), message);
        pluginManager.callEvent(event);
        Location at = player.getLocation();
        if (event.getDeathMessage() != null) {
            broadcastMessage(event.getDeathMessage());
        }
        if (!event.getKeepInventory()) {
            inventory.clear();
            inventory.setArmorContents(new ItemStack[4]);
        }
        for (ItemStack drop : event.getDrops()) {
            if (drop != null && drop.getType() != Material.AIR) {
                at.getWorld().dropItemNaturally(at, drop);
            }
        }
        dropExperience(at, event.getDroppedExp());
        player.closeInventory();
        if (!event.getKeepLevel()) {
            player.setLevel(event.getNewLevel());
            player.setTotalExperience(event.getNewTotalExp());
            player.setExp(0);
            player.giveExp(event.getNewExp());
        }
        // Respawns at once. On the real server the player stays dead until his client asks to
        // respawn.
        player.respawn(getSpawn());
    }

    // Time: n ticks of the scheduler, each followed by the world borders' step.
    public void tick(int ticks) {
        // Time moves only through this method, whereas the real server runs 20 ticks a second by
        // itself.
        for (int i = 0; i < ticks && !stopped; i++) {
            scheduler.mainThreadHeartbeat();
            for (CraftWorld world : worlds) {
                ((CraftWorldBorder) world.getWorldBorder()).tick();
            }
        }
    }

    // Plug-ins.

    // Loads and enables every jar of root/plugins, as the real server: each jar has its own class loader, which
    // also finds the classes of the other loaded plug-ins, and is enabled after the plug-ins its plugin.yml's
    // depend names. A broken jar, or one whose dependency is missing, is reported and skipped.
    public void loadPlugins() {
        File folder = getPluginsFolder();
        File[] jars = folder.listFiles();
        if (jars == null) {
            return;
        }
        Arrays.sort(jars);
        Map<File, Map<?, ?>> waiting = new LinkedHashMap<File, Map<?, ?>>();
        for (File jar : jars) {
            if (!jar.getName().endsWith(".jar")) {
                continue;
            }
            try {
                JarFile jarFile = new JarFile(jar);
                try {
                    JarEntry entry = jarFile.getJarEntry("plugin.yml");
                    if (entry == null) {
                        throw new IllegalArgumentException("no plugin.yml");
                    }
                    InputStream in = jarFile.getInputStream(entry);
                    try {
                        waiting.put(jar, JavaPluginLoader.describe(in));
                    } finally {
                        in.close();
                    }
                } finally {
                    jarFile.close();
                }
            } catch (Throwable e) {
                System.err.println("Could not load plugin " + jar + ": " + e);
                e.printStackTrace();
            }
        }
        List<PluginClassLoader> loaders = new CopyOnWriteArrayList<PluginClassLoader>();
        // Each round loads the jars whose dependencies are all loaded, until a round loads none.
        boolean loaded = true;
        while (loaded) {
            loaded = false;
            for (Iterator<Map.Entry<File, Map<?, ?>>> it = waiting.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<File, Map<?, ?>> jar = it.next();
                if (!missing(jar.getValue()).isEmpty()) {
                    continue;
                }
                it.remove();
                loaded = true;
                try {
                    PluginClassLoader classes = new PluginClassLoader(jar.getKey(), getClass().getClassLoader(), loaders);
                    Plugin plugin = JavaPluginLoader.load(this, jar.getValue(), classes, folder);
                    loaders.add(classes);
                    // Each plug-in is enabled right after loading, so it runs before later jars
                    // are even loaded. The real server loads every plug-in first, then enables
                    // them.
                    pluginManager.enablePlugin(plugin);
                } catch (Throwable e) {
                    System.err.println("Could not load plugin " + jar.getKey() + ": " + e);
                    e.printStackTrace();
                }
            }
        }
        for (Map.Entry<File, Map<?, ?>> jar : waiting.entrySet()) {
            System.err.println("Could not load plugin " + jar.getKey() + ": missing dependency " + missing(jar.getValue()));
        }
    }

    // The plug-ins that plugin.yml's depend lists and that are not loaded.
    private List<Object> missing(Map<?, ?> description) {
        List<Object> missing = new ArrayList<Object>();
        // Only depend is read. softdepend and loadbefore, which also order the real server's
        // loading, are ignored.
        if (description.get("depend") != null) {
            for (Object name : (List<?>) description.get("depend")) {
                if (pluginManager.getPlugin(String.valueOf(name)) == null) {
                    missing.add(name);
                }
            }
        }
        return missing;
    }

    // Loads and enables the plug-in whose plugin.yml and classes that class loader gives (tests).
    public Plugin loadPlugin(ClassLoader classes) {
        InputStream in = classes.getResourceAsStream("plugin.yml");
        if (in == null) {
            throw new IllegalArgumentException("plugin.yml not found by " + classes);
        }
        Plugin plugin;
        try {
            try {
                plugin = JavaPluginLoader.load(this, JavaPluginLoader.describe(in), classes, getPluginsFolder());
            } finally {
                in.close();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Could not load plugin: " + e, e);
        }
        pluginManager.enablePlugin(plugin);
        return plugin;
    }

    public void shutdown() {
        if (stopped) {
            return;
        }
        pluginManager.disablePlugins();
        scheduler.cancelAllTasks();
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public String toString() {
        return "CraftServer{root=" + root + "}";
    }
}
