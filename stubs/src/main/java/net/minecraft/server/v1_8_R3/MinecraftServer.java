// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

public class MinecraftServer {
    private static MinecraftServer instance;

    private final org.bukkit.Server server;
    private final PlayerList playerList = new PlayerList();

    public MinecraftServer(org.bukkit.Server server) {
        this.server = server;
        instance = this;
    }

    public static MinecraftServer getServer() {
        return instance;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }
}
