// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.Material;
import org.bukkit.block.Skull;
import org.bukkit.SkullType;

public class CraftSkull extends CraftBlockState implements Skull {

    private String owner;
    private SkullType skullType;

    public CraftSkull(CraftBlock block) {
        super(block);
        Object[] skull = world.getSkullData(x, y, z);
        owner = (String) skull[0];
        skullType = (SkullType) skull[1];
    }

    public String getOwner() {
        return owner;
    }

    // As the real server: a name longer than 16 characters is refused; an owner makes it a player head.
    public boolean setOwner(String name) {
        if (name == null || name.length() > 16) {
            return false;
        }
        owner = name;
        skullType = SkullType.PLAYER;
        return true;
    }

    public SkullType getSkullType() {
        return skullType;
    }

    public void setSkullType(SkullType skullType) {
        this.skullType = skullType;
    }

    @Override
    public boolean update(boolean force) {
        if (!super.update(force)) {
            return false;
        }
        if (block.getType() == Material.SKULL) {
            Object[] skull = world.getSkullData(x, y, z);
            skull[0] = owner;
            skull[1] = skullType;
        }
        return true;
    }
}
