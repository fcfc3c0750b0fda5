/*
 * Wraps a tag name in dark gray brackets, as in [name], for use as a message prefix.
 */
package fr.lorlaria.uhcapi.utils;

import org.bukkit.ChatColor;

public class TagBuilder {

    private final String name;

    public TagBuilder(String name) {
        this.name = name;
    }

    public String build() {
        return ChatColor.DARK_GRAY + "[" + name + ChatColor.DARK_GRAY + "]";
    }

    public String getName() {
        return name;
    }
}
