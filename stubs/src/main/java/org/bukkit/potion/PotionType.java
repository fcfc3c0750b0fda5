// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.potion;

/**
 * Maps each potion data value to its effect type; unlike Bukkit's PotionType, this stub keeps no
 * maximum level and has neither getMaxLevel nor isInstant.
 */
public enum PotionType {
    WATER(0, null),
    REGEN(1, PotionEffectType.REGENERATION),
    SPEED(2, PotionEffectType.SPEED),
    FIRE_RESISTANCE(3, PotionEffectType.FIRE_RESISTANCE),
    POISON(4, PotionEffectType.POISON),
    INSTANT_HEAL(5, PotionEffectType.HEAL),
    NIGHT_VISION(6, PotionEffectType.NIGHT_VISION),
    WEAKNESS(8, PotionEffectType.WEAKNESS),
    STRENGTH(9, PotionEffectType.INCREASE_DAMAGE),
    SLOWNESS(10, PotionEffectType.SLOW),
    JUMP(11, PotionEffectType.JUMP),
    INSTANT_DAMAGE(12, PotionEffectType.HARM),
    WATER_BREATHING(13, PotionEffectType.WATER_BREATHING),
    INVISIBILITY(14, PotionEffectType.INVISIBILITY);

    private final int damageValue;
    private final PotionEffectType effect;

    PotionType(int damageValue, PotionEffectType effect) {
        this.damageValue = damageValue;
        this.effect = effect;
    }

    public int getDamageValue() {
        return damageValue;
    }

    public PotionEffectType getEffectType() {
        return effect;
    }

    public static PotionType getByDamageValue(int damage) {
        for (PotionType type : values()) {
            if (type.damageValue == damage) {
                return type;
            }
        }
        return null;
    }

    // null gives WATER (as in 1.8); an effect no potion has gives null
    public static PotionType getByEffect(PotionEffectType effectType) {
        if (effectType == null) {
            return WATER;
        }
        for (PotionType type : values()) {
            if (type.effect == effectType) {
                return type;
            }
        }
        return null;
    }
}
