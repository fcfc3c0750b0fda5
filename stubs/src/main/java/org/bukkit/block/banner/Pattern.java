// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.block.banner;

import org.bukkit.DyeColor;

/**
 * Unlike Bukkit's Pattern, this stub has no getColor or getPattern and is not serializable.
 */
public class Pattern {

    private final DyeColor color;
    private final PatternType pattern;

    public Pattern(DyeColor color, PatternType pattern) {
        this.color = color;
        this.pattern = pattern;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Pattern)) {
            return false;
        }
        Pattern other = (Pattern) obj;
        return color == other.color && pattern == other.pattern;
    }

    @Override
    public int hashCode() {
        return 31 * (color == null ? 0 : color.hashCode()) + (pattern == null ? 0 : pattern.hashCode());
    }

    @Override
    public String toString() {
        return "Pattern{" + color + " " + pattern + "}";
    }
}
