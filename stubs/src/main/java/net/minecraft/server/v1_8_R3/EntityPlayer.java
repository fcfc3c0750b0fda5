// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

import com.mojang.authlib.GameProfile;

public class EntityPlayer extends EntityHuman {
    // FastBoard picks the first public field assignable from PlayerConnection: keep this the only one.
    public PlayerConnection playerConnection;
    public final PlayerInteractManager playerInteractManager;

    public EntityPlayer(GameProfile profile) {
        super(profile);
        this.playerInteractManager = new PlayerInteractManager();
        this.playerConnection = new PlayerConnection(this);
    }
}
