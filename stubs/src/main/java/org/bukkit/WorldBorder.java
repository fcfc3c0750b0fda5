// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit;

public interface WorldBorder {

    void setCenter(double x, double z);

    Location getCenter();

    void setSize(double size);

    // moves to the new size over the given number of seconds
    void setSize(double size, long seconds);

    double getSize();

    void setDamageAmount(double amount);

    void setDamageBuffer(double blocks);

    void setWarningDistance(int distance);
}
