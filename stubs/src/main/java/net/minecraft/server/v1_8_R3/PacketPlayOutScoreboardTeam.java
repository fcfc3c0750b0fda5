// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.Collection;

// FastBoard writes these fields by type and index: keep their order and types.
public class PacketPlayOutScoreboardTeam implements Packet<PacketListener> {
    public String a = ""; // team name
    public String b = ""; // display name
    public String c = ""; // prefix
    public String d = ""; // suffix
    public String e = "always"; // name tag visibility
    public int f = -1; // colour
    public Collection<String> g = new ArrayList<String>(); // players (entries)
    public int h; // mode: 0 create, 1 remove, 2 update
    public int i; // flags

    public PacketPlayOutScoreboardTeam() {
    }
}
