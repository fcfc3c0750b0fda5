package fr.lorlaria.uhcapi.game.scenario;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.YamlFile;

import java.io.File;

public class ScenarioFile extends YamlFile {

    /**
     * Define the file holding which scenarios are on
     *
     * @param api {@link UltraHardcoreAPI}
     */
    public ScenarioFile(UltraHardcoreAPI api) {
        super(new File(api.getDataFolder(), "scenarios.yml"));
    }
}
