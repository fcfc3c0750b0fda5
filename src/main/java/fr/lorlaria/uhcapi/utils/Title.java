package fr.lorlaria.uhcapi.utils;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.util.CraftChatMessage;
import org.bukkit.entity.Player;

public class Title {

    /**
     * Send a title to a player
     *
     * @param player  {@link Player}
     * @param fadeIn  ticks to fade in
     * @param stay    ticks to stay
     * @param fadeOut ticks to fade out
     * @param title   text of the title
     */
    public static void sendTitle(Player player, int fadeIn, int stay, int fadeOut, String title) {
        final PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
        connection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut));
        connection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, component(title), fadeIn, stay, fadeOut));
    }

    /**
     * Send a message above the hotbar of a player
     *
     * @param player {@link Player}
     * @param text   message
     */
    public static void sendActionBar(Player player, String text) {
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(new PacketPlayOutChat(component(text), (byte) 2));
    }

    private static IChatBaseComponent component(String text) {
        return CraftChatMessage.fromString(text)[0];
    }
}
