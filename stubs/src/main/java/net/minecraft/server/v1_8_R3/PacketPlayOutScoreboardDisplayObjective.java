// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

// FastBoard writes these fields by type and index: keep their order and types.
public class PacketPlayOutScoreboardDisplayObjective implements Packet<PacketListener> {
    public int a; // slot (1 = sidebar)
    public String b; // objective id

    public PacketPlayOutScoreboardDisplayObjective() {
    }
}
