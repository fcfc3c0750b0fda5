/*
 * Changes how a player's skin is shown by rewriting the textures property of their game profile
 * and resending the packets that make clients reload that player. apply refreshes the player's own
 * client, broadcastPackets refreshes every other online player, and remove replays the own-client
 * refresh without touching the profile. apply and broadcastPackets keep the new textures in the
 * profile only while their packets are built and sent, then put the saved textures entries back.
 */
package fr.lorlaria.uhcapi.utils;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.MinecraftServer;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_8_R3.PacketPlayOutExperience;
import net.minecraft.server.v1_8_R3.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_8_R3.PacketPlayOutRespawn;
import net.minecraft.server.v1_8_R3.WorldServer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

@SuppressWarnings("unchecked")
public class SkinUtils {


    /**
     * Shows the new skin to the player themselves; signature and value go unchanged into a new
     * textures Property.
     */
    public static void apply(final Player player, final String signature, final String value) {
        final EntityPlayer entityplayer = ((CraftPlayer) player).getHandle();
        entityplayer.playerConnection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[]{entityplayer}));
        final GameProfile profile = entityplayer.getProfile();
        // Copies the current textures entries so they survive the clear below; the list is empty
        // when the profile has none.
        final List<Property> properties = new ArrayList<>(profile.getProperties().get("textures"));
        // clear drops every property of the profile, not only textures, and only the textures
        // entries are put back at the end.
        entityplayer.getProfile().getProperties().clear();
        entityplayer.getProfile().getProperties().put("textures", new Property("textures", value, signature));
        // Built after the new textures are in place, so the re-added tab-list entry carries the
        // new skin.
        entityplayer.playerConnection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[] { entityplayer }));
        final WorldServer world = ((CraftWorld) player.getWorld()).getHandle();
        // Uses the player's current dimension, difficulty and game mode so the client reloads its
        // view without a change of world or mode.
        entityplayer.playerConnection.sendPacket(new PacketPlayOutRespawn(world.dimension, world.getDifficulty(), world.G(), entityplayer.playerInteractManager.getGameMode()));
        // Teleporting to the player's own coordinates and rotation resyncs the client's position
        // after the respawn packet without moving the player.
        entityplayer.playerConnection.teleport(new Location(world.getWorld(), entityplayer.locX, entityplayer.locY, entityplayer.locZ, entityplayer.yaw, entityplayer.pitch));
        MinecraftServer.getServer().getPlayerList().updateClient(entityplayer);
        entityplayer.playerConnection.sendPacket(new PacketPlayOutExperience(entityplayer.exp, entityplayer.expTotal, entityplayer.expLevel));
        entityplayer.getDataWatcher().watch(10, (byte)127);
        // The packets above were already sent with the new value; the profile now gets its earlier
        // textures back.
        profile.getProperties().removeAll("textures");
        profile.getProperties().putAll("textures", properties);
    }

    /**
     * Same own-client refresh as apply with the profile left as it is, so the client reloads the
     * player with whatever textures the profile currently holds.
     */
    public static void remove(final Player player) {
        final EntityPlayer entityPlayer = ((CraftPlayer)player).getHandle();
        entityPlayer.playerConnection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[] { entityPlayer }));
        entityPlayer.playerConnection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[] { entityPlayer }));
        final WorldServer world = ((CraftWorld)player.getWorld()).getHandle();
        entityPlayer.playerConnection.sendPacket(new PacketPlayOutRespawn(world.dimension, world.getDifficulty(), world.G(), entityPlayer.playerInteractManager.getGameMode()));
        entityPlayer.playerConnection.teleport(new Location(world.getWorld(), entityPlayer.locX, entityPlayer.locY, entityPlayer.locZ, entityPlayer.yaw, entityPlayer.pitch));
        MinecraftServer.getServer().getPlayerList().updateClient(entityPlayer);
        entityPlayer.playerConnection.sendPacket(new PacketPlayOutExperience(entityPlayer.exp, entityPlayer.expTotal, entityPlayer.expLevel));
        entityPlayer.getDataWatcher().watch(10, (byte)127);
    }

    /**
     * Shows the new skin to every other online player; nothing is sent to the player's own client.
     */
    public static void broadcastPackets(final Player player, final String signature, final String value) {
        final EntityPlayer entityPlayer = ((CraftPlayer)player).getHandle();
        // Built before the profile changes, while the ADD_PLAYER packet below is built after, from
        // the profile with the new textures.
        final Packet<?> removePlayerInfo = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[] { entityPlayer });
        final GameProfile profile = entityPlayer.getProfile();
        final List<Property> properties = new ArrayList<>(profile.getProperties().get("textures"));
        entityPlayer.getProfile().getProperties().clear();
        entityPlayer.getProfile().getProperties().put("textures", new Property("textures", value, signature));
        final Packet<?> addPlayerInfo = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[] { entityPlayer });
        // Destroying and respawning the entity makes other clients redraw the player model, while
        // the two info packets replace the tab-list entry.
        final PacketPlayOutEntityDestroy packetPlayOutEntityDestroy = new PacketPlayOutEntityDestroy(new int[] { entityPlayer.getId() });
        final PacketPlayOutNamedEntitySpawn packetPlayOutNamedEntitySpawn = new PacketPlayOutNamedEntitySpawn(entityPlayer);
        // The four packets are built once and shared by all targets.
        for (final EntityPlayer target : MinecraftServer.getServer().getPlayerList().players) {
            if (target == entityPlayer) {
                continue;
            }
            target.playerConnection.sendPacket(removePlayerInfo);
            target.playerConnection.sendPacket(addPlayerInfo);
            target.playerConnection.sendPacket(packetPlayOutEntityDestroy);
            target.playerConnection.sendPacket(packetPlayOutNamedEntitySpawn);

        }
        entityPlayer.getProfile().getProperties().removeAll("textures");
        entityPlayer.getProfile().getProperties().putAll("textures", properties);
    }

}
