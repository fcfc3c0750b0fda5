package fr.lorlaria.uhcapi.game.configuration;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.YamlFile;

import java.io.File;

public class FileGameConfiguration extends YamlFile {

    /**
     * Define the file holding the game configuration
     *
     * @param api {@link UltraHardcoreAPI}
     */
    public FileGameConfiguration(UltraHardcoreAPI api) {
        super(new File(api.getDataFolder(), "config.yml"));
    }
}
