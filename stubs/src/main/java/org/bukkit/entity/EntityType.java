// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.entity;

public enum EntityType {
    PLAYER,
    ZOMBIE,
    ENDERMAN,
    HORSE,
    ARROW,
    ARMOR_STAND,
    EXPERIENCE_ORB,
    DROPPED_ITEM
}
