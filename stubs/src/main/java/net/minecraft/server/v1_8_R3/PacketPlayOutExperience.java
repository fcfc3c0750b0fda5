// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutExperience implements Packet<PacketListener> {
    public final float exp;
    public final int expTotal;
    public final int expLevel;

    public PacketPlayOutExperience(float exp, int expTotal, int expLevel) {
        this.exp = exp;
        this.expTotal = expTotal;
        this.expLevel = expLevel;
    }
}
