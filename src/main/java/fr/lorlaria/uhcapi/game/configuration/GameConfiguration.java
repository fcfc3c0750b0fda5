/*
 * Holds the game's settings in memory: timers, border sizes, slot count, drop values, PvP and
 * spectator flags, allowed dimensions, item arrays, enchantment values and per-potion settings.
 * The constructor fills in defaults, then builds a FileGameConfiguration for the plugin instance
 * and calls load(). load() either reads four settings from that file or writes their current
 * values to it. Every other field lives only in memory and changes only through its setter.
 * Collections and arrays are returned and replaced as the same objects, so edits through a
 * getter's result change this configuration directly.
 */
package fr.lorlaria.uhcapi.game.configuration;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.OfflinePlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class GameConfiguration {

    private FileGameConfiguration fileGameConfiguration;
    private int timer = 0;
    /**
     * Defaults are written as a count times 60: 10*60 = 600 here, 20*60 = 1200 for pvptimer and
     * 60*60 = 3600 for startBorder.
     */
    private int deconnexionTimer = 10*60;
    private int pvptimer = 20*60;
    private int startBorder = 60*60;
    private int timerBorder = 1;
    /**
     * Half the border's width: UltraHardcoreAPI sets the border size to borderInit * 2, so 1000
     * puts each edge 1000 blocks from the center.
     */
    private int borderInit = 1000;
    private int borderFinal = 500;
    private int slot = 20;
    private int diamondSize = 15;
    private int dropApple = 100;
    private int dropSilex = 100;
    private int dropEnderPearl = 100;
    private int dimension = 10;

    //BOOLEAN
    private boolean spectator = false;
    private boolean pvp = false;
    /**
     * Left unset here and set to true in the constructor.
     */
    private boolean invinsible;

    //LIST AND MAP
    private List<OfflinePlayer> spectatorMap = new ArrayList<>();
    /**
     * Empty arrays rather than null, so callers can iterate them before any setter runs.
     */
    private ItemStack[] start = {};
    private ItemStack[] itemBan = {};
    private Map<Enchantment, Integer> enchantmentIntegerMap = new HashMap<>();
    private Map<PotionEffectType, PotionConfiguration> potionTypePotionConfigurationMap = new HashMap<>();

    //WORLD
    private boolean overworld = true;
    private boolean nether = true;
    private boolean end = true;
    private boolean horse = true;

    public GameConfiguration() {
        this.invinsible = true;
        // Seven enchantments start with the value 1; an enchantment not put here has no entry in
        // the map.
        this.enchantmentIntegerMap.put(Enchantment.ARROW_INFINITE, 1);
        this.enchantmentIntegerMap.put(Enchantment.ARROW_DAMAGE, 1);
        this.enchantmentIntegerMap.put(Enchantment.DAMAGE_UNDEAD, 1);
        this.enchantmentIntegerMap.put(Enchantment.KNOCKBACK, 1);
        this.enchantmentIntegerMap.put(Enchantment.FIRE_ASPECT, 1);
        this.enchantmentIntegerMap.put(Enchantment.PROTECTION_FIRE, 1);
        this.enchantmentIntegerMap.put(Enchantment.THORNS, 1);

        // One entry per PotionEffectType, each with every flag false, so a lookup by any type
        // known at construction finds a configuration.
        for (PotionEffectType potionType : PotionEffectType.values()) {
            this.potionTypePotionConfigurationMap.put(potionType, new PotionConfiguration(potionType));
        }

        // Needs UltraHardcoreAPI.getInstance() to be set, so a GameConfiguration can only be built
        // after onEnable has assigned it. load() runs last so that values from the file override
        // the defaults set above.
        this.fileGameConfiguration = new FileGameConfiguration(UltraHardcoreAPI.getInstance());
        load();
    }

    /**
     * When create() returns true, slot, dropApple, dimension and spectator are read from the file;
     * otherwise their current values are written and saved. No other field is persisted.
     */
    public void load() {
        if (fileGameConfiguration.create()) {
            // The casts unbox the stored objects, so a value of another type throws
            // ClassCastException and a null result throws NullPointerException.
            slot = (int) fileGameConfiguration.get("slot");
            dropApple = (int) fileGameConfiguration.get("dropApple");
            dimension = (int) fileGameConfiguration.get("dimension");
            spectator = (boolean) fileGameConfiguration.get("spectator");
            // Returns early so that the values just read are not written back.
            return;
        }
        // Writes the defaults, or whatever the setters changed if load() is called again later.
        fileGameConfiguration.set("slot", slot);
        fileGameConfiguration.set("dropApple", dropApple);
        fileGameConfiguration.set("dimension", dimension);
        fileGameConfiguration.set("spectator", spectator);
        fileGameConfiguration.save();
    }

    public int getTimer() {
        return timer;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    public int getDeconnexionTimer() {
        return deconnexionTimer;
    }

    public void setDeconnexionTimer(int deconnexionTimer) {
        this.deconnexionTimer = deconnexionTimer;
    }

    public int getPvptimer() {
        return pvptimer;
    }

    public void setPvptimer(int pvptimer) {
        this.pvptimer = pvptimer;
    }

    public int getStartBorder() {
        return startBorder;
    }

    public void setStartBorder(int startBorder) {
        this.startBorder = startBorder;
    }

    public int getTimerBorder() {
        return timerBorder;
    }

    public void setTimerBorder(int timerBorder) {
        this.timerBorder = timerBorder;
    }

    public int getBorderInit() {
        return borderInit;
    }

    public void setBorderInit(int borderInit) {
        this.borderInit = borderInit;
    }

    public int getBorderFinal() {
        return borderFinal;
    }

    public void setBorderFinal(int borderFinal) {
        this.borderFinal = borderFinal;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public boolean isInvinsible() {
        return invinsible;
    }

    public void setInvinsible(boolean invinsible) {
        this.invinsible = invinsible;
    }

    public boolean isPvp() {
        return pvp;
    }

    public void setPvp(boolean pvp) {
        this.pvp = pvp;
    }

    public int getDiamondSize() {
        return diamondSize;
    }

    public void setDiamondSize(int diamondSize) {
        this.diamondSize = diamondSize;
    }

    /**
     * Returns the live map, so edits through it change this configuration.
     */
    public Map<Enchantment, Integer> getEnchantmentIntegerMap() {
        return enchantmentIntegerMap;
    }

    public void setEnchantmentIntegerMap(Map<Enchantment, Integer> enchantmentIntegerMap) {
        this.enchantmentIntegerMap = enchantmentIntegerMap;
    }

    public Map<PotionEffectType, PotionConfiguration> getPotionTypePotionConfigurationMap() {
        return potionTypePotionConfigurationMap;
    }

    public void setPotionTypePotionConfigurationMap(Map<PotionEffectType, PotionConfiguration> potionTypePotionConfigurationMap) {
        this.potionTypePotionConfigurationMap = potionTypePotionConfigurationMap;
    }

    public int getDropApple() {
        return dropApple;
    }

    public void setDropApple(int dropApple) {
        this.dropApple = dropApple;
    }

    public int getDropSilex() {
        return dropSilex;
    }

    public void setDropSilex(int dropSilex) {
        this.dropSilex = dropSilex;
    }

    public int getDropEnderPearl() {
        return dropEnderPearl;
    }

    public void setDropEnderPearl(int dropEnderPearl) {
        this.dropEnderPearl = dropEnderPearl;
    }

    public int getDimension() {
        return dimension;
    }

    public void setDimension(int dimension) {
        this.dimension = dimension;
    }

    public boolean isSpectator() {
        return spectator;
    }

    public void setSpectator(boolean spectator) {
        this.spectator = spectator;
    }

    /**
     * Returns the live list of players, not a copy.
     */
    public List<OfflinePlayer> getSpectatorMap() {
        return spectatorMap;
    }

    public void setSpectatorMap(List<OfflinePlayer> spectatorMap) {
        this.spectatorMap = spectatorMap;
    }

    public ItemStack[] getStart() {
        return start;
    }

    public void setStart(ItemStack[] start) {
        this.start = start;
    }

    public ItemStack[] getItemBan() {
        return itemBan;
    }

    public void setItemBan(ItemStack[] itemBan) {
        this.itemBan = itemBan;
    }

    public boolean isOverworld() {
        return overworld;
    }

    public void setOverworld(boolean overworld) {
        this.overworld = overworld;
    }

    public boolean isNether() {
        return nether;
    }

    public void setNether(boolean nether) {
        this.nether = nether;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isHorse() {
        return horse;
    }

    public void setHorse(boolean horse) {
        this.horse = horse;
    }
}
