// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

// Keeps every packet the player "receives"; optionally prints chat, titles and action bars.
public class PlayerConnection {
    public static PrintStream echo;

    private final EntityPlayer player;
    public final List<Packet<?>> packets = new ArrayList<Packet<?>>();

    public PlayerConnection(EntityPlayer player) {
        this.player = player;
    }

    // FastBoard takes the first public one-argument method whose parameter is exactly Packet: keep it the only one.
    @SuppressWarnings("rawtypes")
    public void sendPacket(Packet packet) {
        packets.add(packet);
        PrintStream out = echo;
        if (out == null) {
            return;
        }
        String name = player.getProfile().getName();
        if (packet instanceof PacketPlayOutChat) {
            PacketPlayOutChat chat = (PacketPlayOutChat) packet;
            String text = chat.message == null ? "" : chat.message.getText();
            if (chat.type == 2) {
                out.println("[" + name + "] (action bar) " + text);
            } else {
                out.println("[" + name + "] " + text);
            }
        } else if (packet instanceof PacketPlayOutTitle) {
            PacketPlayOutTitle title = (PacketPlayOutTitle) packet;
            if (title.action == PacketPlayOutTitle.EnumTitleAction.TITLE) {
                out.println("[" + name + "] (title) " + (title.text == null ? "" : title.text.getText()));
            }
        }
    }

    public void teleport(org.bukkit.Location location) {
        player.locX = location.getX();
        player.locY = location.getY();
        player.locZ = location.getZ();
        player.yaw = location.getYaw();
        player.pitch = location.getPitch();
    }
}
