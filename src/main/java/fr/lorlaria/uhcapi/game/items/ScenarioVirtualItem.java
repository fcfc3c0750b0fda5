/*
 * Scenario toggle. The item starts as a copy of the scenario type's own display item and gets an
 * enchantment glint if the scenario is enabled. Using it registers or unregisters the scenario
 * through the scenario manager, then reopens the scenario GUI at the page it came from.
 */
package fr.lorlaria.uhcapi.game.items;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.gui.ScenarioGui;
import fr.lorlaria.uhcapi.game.scenario.ScenarioType;
import fr.lorlaria.uhcapi.manager.ScenarioManager;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public class ScenarioVirtualItem extends VirtualItem {

    private ScenarioType scenarioType;
    private ScenarioManager scenarioManager;
    private int page;

    public ScenarioVirtualItem(ScenarioType scenarioType, int page) {
        super(scenarioType.getVirtualItem());
        this.scenarioType = scenarioType;
        this.scenarioManager = UltraHardcoreAPI.getInstance().getGameManager().getScenarioManager();
        this.page = page;

        // The glint shows the scenario's state only at construction time, so the item must be
        // rebuilt to show a later change.
        if(scenarioType.getAbstractScenario().isEnabled()) {
            this.addEnchantmentV(Enchantment.DURABILITY, 1);
        }
    }

    @Override
    public void use(Player player) {
        // The state is read again at click time, not taken from construction time, so the toggle
        // follows the scenario's current state.
        if(this.scenarioType.getAbstractScenario().isEnabled()) {
            this.scenarioManager.unregisterScenario(this.scenarioType);
        }
        else {
            this.scenarioManager.registerScenario(this.scenarioType);
        }

        ScenarioGui scenarioGui = new ScenarioGui(this.page);
        scenarioGui.open(player);
    }

}
