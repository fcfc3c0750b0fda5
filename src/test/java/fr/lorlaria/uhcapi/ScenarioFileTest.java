/*
 * Checks that scenario and settings files present before the plug-in starts are read back, so
 * enabled scenarios are registered again and edited settings are loaded. start writes both YAML
 * files into the temporary root before it builds the server. The tests share that one server and
 * run in no fixed order, so each test sets the game state it needs. The scenarios from the file
 * are shown working through mined blocks, and through the lobby cancelling the same actions.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;
import fr.lorlaria.uhcapi.game.team.MultiTeam;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ScenarioFileTest extends MenuServer {

    /**
     * Having the same name and signature as PluginServer.start, this static method hides it, so
     * JUnit runs only this one and the server is built once, after the files exist.
     */
    @BeforeAll
    static void start() throws Exception {
        // The file a previous run left, with some scenarios switched on (the scenarios are read before the plug-in starts)
        List<String> on = Arrays.asList("CUT_CLEAN", "ORES_MULTIPLICATOR", "FLOWER_POWER", "PARANOIA", "BLOOD_DIAMOND", "SHARED_HEALTH");
        YamlConfiguration scenarios = new YamlConfiguration();
        // Every ScenarioType constant gets a key, true only for the six listed; isEnumConstant
        // skips other declared fields such as the enum's values array.
        for (Field field : ScenarioType.class.getDeclaredFields()) {
            if (field.isEnumConstant()) {
                scenarios.set(field.getName(), on.contains(field.getName()));
            }
        }
        scenarios.save(new File(root, "plugins/UltraHardcoreAPI/scenarios.yml"));
        // And the game settings an admin has edited
        YamlConfiguration config = new YamlConfiguration();
        config.set("slot", 30);
        config.set("dropApple", 5);
        config.set("dimension", 10);
        config.set("spectator", true);
        config.save(new File(root, "plugins/UltraHardcoreAPI/config.yml"));

        // The server is built only at this point so the plug-in finds both files when it starts.
        server = new CraftServer(root);
        api = (UltraHardcoreAPI) server.loadPlugin(PluginServer.class.getClassLoader());
    }

    @Test
    void aScenarioOnInTheFileIsRegisteredAgainAtTheStart() {
        assertTrue(ScenarioType.CUT_CLEAN.getAbstractScenario().isEnabled());
        assertFalse(ScenarioType.TIMBER.getAbstractScenario().isEnabled());
        // These three values come from config.yml, not from defaults.
        assertEquals(30, config().getSlot());
        assertEquals(5, config().getDropApple());
        assertTrue(config().isSpectator());

        api.getGameManager().setState(GameState.PLAYING);
        CraftPlayer miner = server.join("Miner", false);
        // With CUT_CLEAN on, the iron ore broken by the miner drops one ingot.
        server.getWorlds().get(0).getBlockAt(5, 10, 5).setType(Material.IRON_ORE);
        server.breakBlock(miner, 5, 10, 5);

        assertEquals(1, items(server.getWorld("world"), Material.IRON_INGOT));
    }

    @Test
    void scenariosRegisteredBeforeTheProtectionsIgnoreWhatTheLobbyCancels() {
        // In WAITING the lobby cancels breaking and damage: the ores and flower stay, no entity
        // appears, the mate gets no "a miné" message, and both keep 20 health although the miner
        // takes 6 with shared health on.
        api.getGameManager().setState(GameState.WAITING);
        CraftPlayer miner = server.join("LobbyMiner", false);
        CraftPlayer mate = server.join("Mate", false);
        MultiTeam team = api.getGameManager().getTeamManager().getTeams().get(0);
        team.join(api.getGameManager().getParticipantManager().getParticipant(miner));
        team.join(api.getGameManager().getParticipantManager().getParticipant(mate));
        int entities = server.getWorld("world").getEntities().size();
        // Counts damage events through a listener registered now, after the plug-in's own, and
        // expects none while blocks are only broken.
        int[] hurts = {0};
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onDamage(EntityDamageEvent event) {
                hurts[0]++;
            }
        }, api);
        Material[] types = {Material.IRON_ORE, Material.GOLD_ORE, Material.DIAMOND_ORE, Material.YELLOW_FLOWER};
        for (int x = 0; x < types.length; x++) {
            server.getWorlds().get(0).getBlockAt(x, 20, 9).setType(types[x]);
            server.breakBlock(miner, x, 20, 9);
            assertEquals(types[x], server.getWorlds().get(0).getBlockAt(x, 20, 9).getType());
        }
        assertEquals(0, hurts[0]);
        server.damage(miner, 6, null);

        assertEquals(entities, server.getWorld("world").getEntities().size());
        assertFalse(mate.getMessages().stream().anyMatch(message -> message.contains("a miné")));
        assertEquals(20, miner.getHealth());
        assertEquals(20, mate.getHealth());
    }

    @Test
    void pastTheDiamondLimitOresMultiplicatorOnFromTheFileGivesNothing() {
        api.getGameManager().setState(GameState.WAITING);
        CraftPlayer host = host("DiamondHost", 43);
        // Fourteen left clicks on slot 22 lower the diamond limit by fourteen; hotbar slot 4 and
        // then slot 49 start the game, and 222 ticks bring it to PLAYING.
        for (int i = 0; i < 14; i++) {
            click(host, 22);
        }
        server.use(host, 4);
        click(host, 49);
        server.tick(222);
        assertEquals(GameState.PLAYING, api.getGameManager().getState());
        for (int x = 0; x < 2; x++) {
            host.getWorld().getBlockAt(x, 10, 40).setType(Material.DIAMOND_ORE);
            server.breakBlock(host, x, 10, 40);
        }
        // The first ore doubled, the second past the limit: nothing
        assertEquals(2, items(server.getWorld("world"), Material.DIAMOND));
    }
}
