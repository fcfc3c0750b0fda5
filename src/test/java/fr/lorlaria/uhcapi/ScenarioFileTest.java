package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;

import java.io.File;
import java.lang.reflect.Field;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftItem;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ScenarioFileTest extends PluginServer {

    @BeforeAll
    static void start() throws Exception {
        // The file a previous run left, with CutClean switched on (the scenarios are read before the plug-in starts)
        YamlConfiguration scenarios = new YamlConfiguration();
        for (Field field : ScenarioType.class.getDeclaredFields()) {
            if (field.isEnumConstant()) {
                scenarios.set(field.getName(), field.getName().equals("CUT_CLEAN"));
            }
        }
        scenarios.save(new File(root, "plugins/UltraHardcoreAPI/scenarios.yml"));

        server = new CraftServer(root);
        api = (UltraHardcoreAPI) server.loadPlugin(PluginServer.class.getClassLoader());
    }

    @Test
    void aScenarioOnInTheFileIsRegisteredAgainAtTheStart() {
        assertTrue(ScenarioType.CUT_CLEAN.getAbstractScenario().isEnabled());
        assertFalse(ScenarioType.TIMBER.getAbstractScenario().isEnabled());

        api.getGameManager().setState(GameState.PLAYING);
        CraftPlayer miner = server.join("Miner", false);
        server.getWorlds().get(0).getBlockAt(5, 10, 5).setType(Material.IRON_ORE);
        server.breakBlock(miner, 5, 10, 5);

        Entity drop = server.getWorld("world").getEntities().get(0);
        assertEquals(Material.IRON_INGOT, ((CraftItem) drop).getItemStack().getType());
    }
}
