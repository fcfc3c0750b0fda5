/*
 * A module supplies its own flat world "uhc", with no structures, before anyone joins, and the
 * game is started there once for all tests. The tests check that the game, border and players use
 * that world. They also cover the skin packets sent by SkinUtils, the return of a player who left
 * to where he stood, and the flint and apple drop rates.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.configuration.GameConfiguration;
import fr.lorlaria.uhcapi.game.world.AbstractWorldCreator;
import fr.lorlaria.uhcapi.utils.SkinUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import com.mojang.authlib.properties.Property;

import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerInfo;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldType;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.inventory.ClickType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ModuleApiTest extends PluginServer {

    private static CraftPlayer host;
    private static CraftPlayer other;

    @BeforeAll
    static void startInAWorldOfTheModule() {
        // The world is set before any join or start so the game is created in it.
        api.setWorld(new AbstractWorldCreator("uhc") {
            public boolean generateStructures() {
                return false;
            }

            public WorldType getWorldType() {
                return WorldType.FLAT;
            }

            public World.Environment getEnvironnement() {
                return World.Environment.NORMAL;
            }
        });
        host = server.join("Host", true);
        other = server.join("Other", false);
        server.join("Third", false);
        server.use(host, 4);
        server.click(host, 49, ClickType.LEFT);
        server.tick(222);
    }

    private static List<String> sent(CraftPlayer player) {
        // Reads what was queued on the player's connection. Player-info packets are named by their
        // action, so REMOVE_PLAYER and ADD_PLAYER are told apart; other packets are named by
        // class.
        return player.getHandle().playerConnection.packets.stream().map(packet -> packet instanceof PacketPlayOutPlayerInfo
                ? ((PacketPlayOutPlayerInfo) packet).action.name() : packet.getClass().getSimpleName()).collect(Collectors.toList());
    }

    @Test
    void theGameIsPlayedInTheWorldOfTheModule() {
        CraftWorld world = server.getWorld("uhc");
        assertEquals(GameState.PLAYING, api.getGameManager().getState());
        assertSame(world, api.getWorld());
        assertSame(world.getWorldBorder(), api.getWorldBorder());
        assertEquals(2000, world.getWorldBorder().getSize());
        assertEquals(0, world.getWorldBorder().getCenter().getX());
        assertSame(world, host.getWorld());
        assertEquals(151, host.getLocation().getY());
    }

    @Test
    void skinPacketsGoToThePlayerAndToTheOthers() {
        // Queued packets are cleared first so only those from SkinUtils are compared.
        server.getOnlinePlayers().forEach(player -> player.getHandle().playerConnection.packets.clear());
        Collection<Property> skin = host.getHandle().getProfile().getProperties().get("textures");
        SkinUtils.apply(host, "signature", "texture");
        // The player himself gets a remove and re-add of his entry, a respawn and two experience
        // packets. SkinUtils.remove sends the same sequence.
        List<String> own = Arrays.asList("REMOVE_PLAYER", "ADD_PLAYER", "PacketPlayOutRespawn", "PacketPlayOutExperience", "PacketPlayOutExperience");
        assertEquals(own, sent(host));
        // The new skin goes out in the packets; the profile keeps the player's own
        assertEquals(skin, host.getHandle().getProfile().getProperties().get("textures"));
        host.getHandle().playerConnection.packets.clear();
        SkinUtils.remove(host);
        assertEquals(own, sent(host));

        host.getHandle().playerConnection.packets.clear();
        // broadcastPackets sends nothing to the player himself. Each other player gets his info
        // removed and re-added and his entity destroyed and spawned again.
        SkinUtils.broadcastPackets(host, "signature", "texture");
        assertEquals(0, sent(host).size());
        for (CraftPlayer player : server.getOnlinePlayers()) {
            if (player != host) {
                assertEquals(Arrays.asList("REMOVE_PLAYER", "ADD_PLAYER", "PacketPlayOutEntityDestroy", "PacketPlayOutNamedEntitySpawn"), sent(player));
            }
        }

        // A player with no skin of his own (offline mode)
        other.getHandle().getProfile().getProperties().clear();
        // With no textures property in the profile, applying and broadcasting a skin leaves
        // textures empty.
        SkinUtils.apply(other, "signature", "texture");
        SkinUtils.broadcastPackets(other, "signature", "texture");
        assertTrue(other.getHandle().getProfile().getProperties().get("textures").isEmpty());
    }

    @Test
    void aPlayerWhoLeftTheGameComesBackWhereHeLeft() {
        Location left = new Location(server.getWorld("uhc"), 30, 64, -40);
        other.teleport(left);
        server.quit(other);
        // He is moved to the spawn while away, so only the plugin can put him back at the spot
        // where he quit.
        other.teleport(server.getSpawn());
        server.join("Other", false);
        assertEquals(left, other.getLocation());
    }

    @Test
    void gravelAndLeavesDropAtTheirRates() {
        GameConfiguration config = api.getGameManager().getGameConfiguration();
        CraftWorld world = (CraftWorld) host.getWorld();
        // Rates are per hundred: 200 gives 2 flint from one gravel and 300 gives 3 apples from one
        // leaves block.
        config.setDropSilex(200);
        config.setDropApple(300);
        world.getBlockAt(5, 60, 5).setType(Material.GRAVEL);
        world.getBlockAt(6, 60, 5).setType(Material.LEAVES);
        world.getBlockAt(7, 60, 5).setType(Material.LEAVES_2);
        server.breakBlock(host, 5, 60, 5);
        server.breakBlock(host, 6, 60, 5);
        assertEquals(2, items(world, Material.FLINT));
        assertEquals(3, items(world, Material.APPLE));
        // A rate of 0 gives no apple from LEAVES_2, so the count stays at 3.
        config.setDropApple(0);
        server.breakBlock(host, 7, 60, 5);
        assertEquals(3, items(world, Material.APPLE));
        config.setDropSilex(100);
        for (int x = 0; x < 300; x++) {
            world.getBlockAt(x, 61, 5).setType(Material.GRAVEL);
            server.breakBlock(host, x, 61, 5);
        }
        // At 100, each of the 300 gravel blocks gives one flint, added to the earlier 2 for 302.
        assertEquals(302, items(world, Material.FLINT));
    }
}
