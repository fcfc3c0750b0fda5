// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

// A dropped item lying in the world.
public class CraftItem extends CraftEntity implements Item {

    private final ItemStack item;

    public CraftItem(CraftWorld world, Location location, ItemStack item) {
        super(world, location, UUID.randomUUID(), EntityType.DROPPED_ITEM);
        this.item = item;
    }

    public ItemStack getItemStack() {
        return item;
    }
}
