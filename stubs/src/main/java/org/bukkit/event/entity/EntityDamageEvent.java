// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.event.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

public class EntityDamageEvent extends EntityEvent implements Cancellable {

    private static final HandlerList HANDLERS = new HandlerList();

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }

    private final DamageCause cause;
    // BASE, and ARMOR (0 or less) when the server sets it
    private final Map<DamageModifier, Double> modifiers = new EnumMap<DamageModifier, Double>(DamageModifier.class);

    private boolean cancelled;

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
        super(damagee);
        this.cause = cause;
        this.modifiers.put(DamageModifier.BASE, damage);
    }

    public DamageCause getCause() {
        return cause;
    }

    public double getDamage() {
        return getDamage(DamageModifier.BASE);
    }

    // As the real server, the armour takes off the same part of the new damage.
    public void setDamage(double damage) {
        double base = getDamage();
        // Bukkit recomputes every modifier; this stub rescales only ARMOR.
        if (modifiers.containsKey(DamageModifier.ARMOR)) {
            modifiers.put(DamageModifier.ARMOR, base == 0 ? 0 : getDamage(DamageModifier.ARMOR) * damage / base);
        }
        modifiers.put(DamageModifier.BASE, damage);
    }

    public double getDamage(DamageModifier type) {
        Double damage = modifiers.get(type);
        return damage == null ? 0 : damage;
    }

    public void setDamage(DamageModifier type, double damage) {
        // Adds any modifier, unlike Bukkit, which throws for one the event lacks.
        modifiers.put(type, damage);
    }

    // The damage once the modifiers are counted: what the health loses.
    public double getFinalDamage() {
        double damage = 0;
        for (double modifier : modifiers.values()) {
            damage += modifier;
        }
        return damage;
    }

    public enum DamageModifier {
        BASE, HARD_HAT, BLOCKING, ARMOR, RESISTANCE, MAGIC, ABSORPTION
    }

    public enum DamageCause {
        CONTACT, ENTITY_ATTACK, PROJECTILE, SUFFOCATION, FALL, FIRE, FIRE_TICK, LAVA, DROWNING,
        BLOCK_EXPLOSION, ENTITY_EXPLOSION, VOID, STARVATION, POISON, MAGIC, CUSTOM
    }
}
