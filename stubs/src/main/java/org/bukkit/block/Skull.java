// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.block;

import org.bukkit.SkullType;

public interface Skull extends BlockState {

    String getOwner();

    boolean setOwner(String name);

    SkullType getSkullType();

    void setSkullType(SkullType type);
}
