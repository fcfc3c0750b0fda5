// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutRespawn implements Packet<PacketListener> {
    public final int dimension;
    public final EnumDifficulty difficulty;
    public final WorldType worldType;
    public final WorldSettings.EnumGamemode gamemode;

    public PacketPlayOutRespawn(int dimension, EnumDifficulty difficulty, WorldType worldType, WorldSettings.EnumGamemode gamemode) {
        this.dimension = dimension;
        this.difficulty = difficulty;
        this.worldType = worldType;
        this.gamemode = gamemode;
    }
}
