// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {

    boolean isOnline();

    boolean isOp();

    UUID getUniqueId();

    String getName();
}
