/*
 * Bukkit plugin entry point that, when enabled, stores itself in a static field, creates the
 * GameManager, configures the world border and registers the game listeners. Other classes reach
 * it through getInstance(). Its messaging helpers prefix each message with the tag built by the
 * game manager's module. The border is first taken from the server's first loaded world, and
 * setWorld applies the same settings to the border of the world it creates.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.game.listener.CancelledListener;
import fr.lorlaria.uhcapi.game.listener.EntityDeathListener;
import fr.lorlaria.uhcapi.game.listener.GameListener;
import fr.lorlaria.uhcapi.game.listener.PlayerInteractListener;
import fr.lorlaria.uhcapi.game.listener.PlayerListener;
import fr.lorlaria.uhcapi.game.world.AbstractWorldCreator;
import fr.lorlaria.uhcapi.manager.GameManager;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.WorldBorder;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class UltraHardcoreAPI extends JavaPlugin {

    /**
     * Set in onEnable and null until then, so getInstance() callers such as GameConfiguration's
     * constructor must run after enabling.
     */
    private static UltraHardcoreAPI instance;
    private GameManager gameManager;
    /**
     * Open GUI per player, keyed by the player's UUID.
     */
    private Map<UUID, AbstractGui> guiMap = new HashMap<>();
    private WorldBorder worldBorder;
    private World world;

    @Override
    public void onEnable() {
        // Assigned first because objects built below may call getInstance() while constructing;
        // GameConfiguration's constructor does.
        instance = this;
        if (!getDataFolder().exists()) {
            getDataFolder().mkdir();
        }
        this.gameManager = new GameManager(this);
        // Border of the first loaded world, used until setWorld swaps in the created world's
        // border.
        this.worldBorder = Bukkit.getWorlds().get(0).getWorldBorder();
        this.worldBorder.setCenter(0, 0);
        this.worldBorder.setDamageAmount(3);
        this.worldBorder.setDamageBuffer(10);
        this.worldBorder.setWarningDistance(20);
        // setSize takes a diameter, so borderInit is the distance from the center to each edge:
        // 1000 gives a 2000-block border reaching ±1000 on both axes.
        this.worldBorder.setSize(this.gameManager.getGameConfiguration().getBorderInit() * 2);
        // Listeners are registered after the manager and border are set, so their handlers find
        // both already in place.
        getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
        getServer().getPluginManager().registerEvents(new PlayerInteractListener(), this);
        getServer().getPluginManager().registerEvents(new CancelledListener(this), this);
        getServer().getPluginManager().registerEvents(new EntityDeathListener(), this);
        getServer().getPluginManager().registerEvents(new GameListener(this), this);
    }

    public void broadcast(String message) {
        Bukkit.broadcastMessage(this.gameManager.getModule().getTag().build() + " " + message);
    }

    public void sendMessage(Player player, String message) {
        player.sendMessage(this.gameManager.getModule().getTag().build() + " " + message);
    }

    public void sendMessage(List<Player> players, String message) {
        players.forEach(player -> sendMessage(player, message));
    }

    public World getWorld() {
        return world;
    }

    /**
     * Creates the world and gives its border the same settings as onEnable; getWorld returns null
     * until this has run.
     */
    public void setWorld(AbstractWorldCreator worldCreator) {
        this.world = worldCreator.create();
        this.worldBorder = this.world.getWorldBorder();
        this.worldBorder.setCenter(0, 0);
        this.worldBorder.setDamageAmount(3);
        this.worldBorder.setDamageBuffer(10);
        this.worldBorder.setWarningDistance(20);
        this.worldBorder.setSize(this.gameManager.getGameConfiguration().getBorderInit() * 2);
    }

    public WorldBorder getWorldBorder() {
        return worldBorder;
    }

    public Map<UUID, AbstractGui> getGuiMap() {
        return guiMap;
    }

    public void setGuiMap(Map<UUID, AbstractGui> guiMap) {
        this.guiMap = guiMap;
    }

    public GameManager getGameManager() {
        return gameManager;
    }

    public static UltraHardcoreAPI getInstance() {
        return instance;
    }
}
