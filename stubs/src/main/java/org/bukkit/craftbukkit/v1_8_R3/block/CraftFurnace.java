// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.Material;
import org.bukkit.block.Furnace;

public class CraftFurnace extends CraftBlockState implements Furnace {

    private short burnTime;
    private short cookTime;

    public CraftFurnace(CraftBlock block) {
        super(block);
        short[] times = world.getFurnaceTimes(x, y, z);
        burnTime = times[0];
        cookTime = times[1];
    }

    public short getBurnTime() {
        return burnTime;
    }

    /**
     * The value is kept in this state until update(). In the 1.8 server, setBurnTime writes to the
     * furnace at once.
     */
    public void setBurnTime(short burnTime) {
        this.burnTime = burnTime;
    }

    public short getCookTime() {
        return cookTime;
    }

    public void setCookTime(short cookTime) {
        this.cookTime = cookTime;
    }

    @Override
    public boolean update(boolean force) {
        if (!super.update(force)) {
            return false;
        }
        if (block.getType() == Material.FURNACE) {
            short[] times = world.getFurnaceTimes(x, y, z);
            times[0] = burnTime;
            times[1] = cookTime;
        }
        return true;
    }
}
