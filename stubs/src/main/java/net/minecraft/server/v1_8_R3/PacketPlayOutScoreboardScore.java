// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

// FastBoard writes these fields by type and index: keep their order and types.
public class PacketPlayOutScoreboardScore implements Packet<PacketListener> {
    public String a; // entry
    public String b; // objective id
    public int c; // score
    public EnumScoreboardAction d;

    public PacketPlayOutScoreboardScore() {
    }

    public enum EnumScoreboardAction {
        CHANGE, REMOVE
    }
}
