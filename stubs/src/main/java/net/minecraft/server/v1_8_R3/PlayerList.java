// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

public class PlayerList {
    public final List<EntityPlayer> players = new ArrayList<EntityPlayer>();

    public PlayerList() {
    }

    // Sends the player his experience again.
    public void updateClient(EntityPlayer player) {
        player.playerConnection.sendPacket(new PacketPlayOutExperience(player.exp, player.expTotal, player.expLevel));
    }
}
