// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {

    private double health = 20;
    private double maxHealth = 20;
    /**
     * Effects stay until cleared, because nothing here counts their durations down the way the
     * real server does each tick.
     */
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    private Player killer;

    public CraftLivingEntity(CraftWorld world, Location location, EntityType type) {
        this(world, location, UUID.randomUUID(), type);
    }

    protected CraftLivingEntity(CraftWorld world, Location location, UUID uuid, EntityType type) {
        super(world, location, uuid, type);
    }

    // Goes through the server: damage event, then death at 0 health.
    public void damage(double amount) {
        world.getServer().damageEntity(this, amount, null);
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + " (was " + health + ")");
        }
        if (health == 0 && this.health > 0) {
            world.getServer().die(this, null);
        } else {
            this.health = health;
        }
    }

    // Health without checks nor events (used by the server when damaging, killing and respawning).
    public void setRawHealth(double health) {
        this.health = health;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(double maxHealth) {
        if (maxHealth <= 0) {
            throw new IllegalArgumentException("Max health must be greater than 0");
        }
        this.maxHealth = maxHealth;
        if (health > maxHealth) {
            health = maxHealth;
        }
    }

    public Player getKiller() {
        return killer;
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }

    // As the real server: refused (false) if an effect of that type is already active.
    public synchronized boolean addPotionEffect(PotionEffect effect) {
        if (effects.containsKey(effect.getType())) {
            return false;
        }
        effects.put(effect.getType(), effect);
        return true;
    }

    public synchronized Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<PotionEffect>(effects.values());
    }

    public synchronized void clearPotionEffects() {
        effects.clear();
    }

    @Override
    public boolean isDead() {
        return super.isDead() || health <= 0;
    }
}
