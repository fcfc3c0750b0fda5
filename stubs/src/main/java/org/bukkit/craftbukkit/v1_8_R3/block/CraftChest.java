// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;

public class CraftChest extends CraftBlockState implements Chest {

    public CraftChest(CraftBlock block) {
        super(block);
    }

    // The live inventory kept by the world for this position (shared by every state of the block).
    public Inventory getInventory() {
        // A double chest still gets one 27-slot inventory here, unlike the real server.
        return world.getChestInventory(x, y, z);
    }
}
