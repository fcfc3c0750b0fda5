// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;

/**
 * Visibility, gravity and size are only stored here; nothing in the world changes.
 */
public class CraftArmorStand extends CraftLivingEntity implements ArmorStand {

    private boolean visible = true;
    private boolean gravity = true;
    private boolean small;

    public CraftArmorStand(CraftWorld world, Location location) {
        super(world, location, EntityType.ARMOR_STAND);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }

    public void setSmall(boolean small) {
        this.small = small;
    }
}
