/*
 * Keeps one scenario instance for each ScenarioType, keyed by its id. Each type's enabled flag is
 * stored in a ScenarioFile under the enum constant name. Enabling or disabling a type writes and
 * saves that flag, then registers or unregisters the scenario's listener.
 */
package fr.lorlaria.uhcapi.manager;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;
import fr.lorlaria.uhcapi.game.scenario.ScenarioFile;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;

import java.util.HashMap;
import java.util.Map;

public class ScenarioManager {

    private UltraHardcoreAPI api;
    private ScenarioFile scenarioFile;
    private Map<Integer, AbstractScenario> scenarios;

    public ScenarioManager(final UltraHardcoreAPI api) {
        this.api = api;
        this.scenarioFile = new ScenarioFile(api);
        this.scenarios = new HashMap<>();
        this.init();
    }

    public void init() {

        // When create() returns false, every type is written as disabled and saved, so the read
        // loop below finds a value for each key.
        if (!scenarioFile.create()) {
            for (ScenarioType scenarioType : ScenarioType.values()) {
                scenarioFile.set(scenarioType.name(), false);
            }

            scenarioFile.save();
        }

        for (ScenarioType scenarioType : ScenarioType.values()) {
            // The instance is stored before registerScenario runs, because registerScenario
            // fetches it through getScenario.
            scenarios.put(scenarioType.getId(), scenarioType.getAbstractScenario());
            // The cast unboxes the stored value, so it must be a Boolean; a missing key gives null
            // and the cast throws NullPointerException.
            boolean enable = (boolean) scenarioFile.get(scenarioType.name());
            if (enable) {
                // Each type enabled at startup rewrites and saves the file once.
                this.registerScenario(scenarioType);
            }
        }
    }

    public void registerScenario(ScenarioType scenarioType) {
        scenarioFile.set(scenarioType.name(), true);
        scenarioFile.save();
        this.getScenario(scenarioType).registerListener();
    }

    public void unregisterScenario(ScenarioType scenarioType) {
        scenarioFile.set(scenarioType.name(), false);
        scenarioFile.save();
        this.getScenario(scenarioType).unregisterListener();
    }


    public void removeScenario(ScenarioType scenarioType) {
        // After removal getScenario returns null for this type, so registerScenario or
        // unregisterScenario would save the flag and then throw when calling the listener method.
        scenarios.remove(scenarioType.getId());
    }

    public AbstractScenario getScenario(ScenarioType scenarioType) {
        return scenarios.get(scenarioType.getId());
    }
}
