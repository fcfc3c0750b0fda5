// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

// FastBoard writes these fields by type and index: keep their order and types.
public class PacketPlayOutScoreboardObjective implements Packet<PacketListener> {
    public String a; // objective id
    public String b; // title
    public IScoreboardCriteria.EnumScoreboardHealthDisplay c;
    public int d; // mode: 0 create, 1 remove, 2 update

    public PacketPlayOutScoreboardObjective() {
    }
}
