// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.entity;

public interface ArmorStand extends LivingEntity {

    void setVisible(boolean visible);

    boolean isVisible();

    void setGravity(boolean gravity);

    boolean hasGravity();

    void setSmall(boolean small);

    boolean isSmall();
}
