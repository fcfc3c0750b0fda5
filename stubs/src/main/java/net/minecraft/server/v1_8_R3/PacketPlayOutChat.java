// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

// type: 0 chat, 2 action bar.
public class PacketPlayOutChat implements Packet<PacketListener> {
    public final IChatBaseComponent message;
    public final byte type;

    public PacketPlayOutChat(IChatBaseComponent message, byte type) {
        this.message = message;
        this.type = type;
    }
}
