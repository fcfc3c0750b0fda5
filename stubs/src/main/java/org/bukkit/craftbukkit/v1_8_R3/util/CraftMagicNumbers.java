// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.util;

import net.minecraft.server.v1_8_R3.Item;

import org.bukkit.Material;

public final class CraftMagicNumbers {
    private CraftMagicNumbers() {
    }

    // The server's item of a material; null for the blocks that are no item (of this stand-in's materials: air,
    // the end portal, the glowing redstone ore and the skull block, whose item is SKULL_ITEM).
    public static Item getItem(Material material) {
        switch (material) {
            case AIR:
            case ENDER_PORTAL:
            case GLOWING_REDSTONE_ORE:
            case SKULL:
                return null;
            default:
                // A new Item each call; the server shares one.
                return new Item();
        }
    }
}
