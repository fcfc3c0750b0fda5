/*
 * Gives scenario tests shared helpers: an entity clear before each test, scenarios switched on per
 * test and every enabled one switched off after, a player ready in a running game at a chosen
 * spot, blocks set by type, and the items lying in the world. The server is shared by the whole
 * class, so the two hooks keep each test from seeing the items or scenarios of the one before.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.players.GamePlayer;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftItem;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

abstract class ScenarioServer extends PluginServer {

    static CraftWorld world() {
        return server.getWorld("world");
    }

    @BeforeEach
    void clearEntities() {
        // Removes every entity so that drops lists only what the current test produced.
        world().getEntities().forEach(world()::removeEntity);
    }

    @AfterEach
    void switchAllOff() {
        for (ScenarioType type : ScenarioType.values()) {
            // Only enabled scenarios are passed to unregisterScenario.
            if (type.getAbstractScenario().isEnabled()) {
                api.getGameManager().getScenarioManager().unregisterScenario(type);
            }
        }
    }

    static void on(ScenarioType type) {
        api.getGameManager().getScenarioManager().registerScenario(type);
    }

    // A participant of a running, vulnerable game at x y z, with the GamePlayer that BeginTask gives
    static CraftPlayer player(String name, int x, int y, int z) {
        // The player joins while the state is WAITING, and only then does the game switch to
        // PLAYING.
        api.getGameManager().setState(GameState.WAITING);
        CraftPlayer player = server.join(name, false);
        api.getGameManager().setState(GameState.PLAYING);
        // Turned off so that damage reaches the player.
        api.getGameManager().getGameConfiguration().setInvinsible(false);
        ParticipantPlayer participant = api.getGameManager().getParticipantManager().getParticipant(player);
        participant.setGamePlayer(new GamePlayer(participant));
        player.teleport(new Location(world(), x, y, z));
        return player;
    }

    static Block block(int x, int y, int z, Material type) {
        Block block = world().getBlockAt(x, y, z);
        block.setType(type);
        return block;
    }

    static List<ItemStack> drops() {
        return world().getEntities().stream().filter(entity -> entity instanceof CraftItem)
                .map(entity -> ((CraftItem) entity).getItemStack()).collect(Collectors.toList());
    }

    /**
     * Gives one entry per item entity, not per item, unlike items, which sums stack amounts.
     */
    static List<Material> dropTypes() {
        return drops().stream().map(ItemStack::getType).collect(Collectors.toList());
    }
}
