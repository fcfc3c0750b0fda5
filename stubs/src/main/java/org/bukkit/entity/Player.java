// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {

    void setAllowFlight(boolean flight);

    boolean getAllowFlight();

    void setFlying(boolean value);

    void setTotalExperience(int exp);

    void setExp(float exp);

    void setLevel(int level);

    int getLevel();

    void setFoodLevel(int value);

    int getFoodLevel();

    void updateInventory();
}
