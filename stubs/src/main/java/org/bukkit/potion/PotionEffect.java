// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.potion;

/**
 * Holds an effect type with duration, amplifier, ambient and particle flags; unlike Bukkit's
 * class, this stub has no getters for duration, amplifier or the flags.
 */
public class PotionEffect {

    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean particles;

    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
        if (type == null) {
            throw new IllegalArgumentException("effect type cannot be null");
        }
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.particles = particles;
    }

    public PotionEffectType getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PotionEffect)) {
            return false;
        }
        PotionEffect other = (PotionEffect) obj;
        return type == other.type && duration == other.duration && amplifier == other.amplifier
                && ambient == other.ambient && particles == other.particles;
    }

    @Override
    public int hashCode() {
        int hash = type.hashCode();
        hash = 31 * hash + duration;
        hash = 31 * hash + amplifier;
        hash = 31 * hash + (ambient ? 1 : 0);
        return 31 * hash + (particles ? 1 : 0);
    }

    @Override
    public String toString() {
        return type.getName() + (ambient ? ":(" : ":") + duration + "t-x" + amplifier + (ambient ? ")" : "");
    }
}
