// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

import com.mojang.authlib.GameProfile;

public abstract class EntityHuman extends EntityLiving {
    public float exp;
    public int expTotal;
    public int expLevel;
    private final GameProfile profile;

    protected EntityHuman(GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile getProfile() {
        return profile;
    }
}
