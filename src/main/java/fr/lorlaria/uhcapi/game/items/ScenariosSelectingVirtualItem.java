/*
 * Skull item whose lore lists, with a green dash, the name of each enabled scenario in
 * ScenarioType order, read once when the item is built.
 */
package fr.lorlaria.uhcapi.game.items;

import fr.lorlaria.uhcapi.game.scenario.ScenarioType;

import java.util.ArrayList;
import java.util.List;

public class ScenariosSelectingVirtualItem extends SkullVirtualItem {

    public ScenariosSelectingVirtualItem() {
        super("§aScénarios Active", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYjhmNzdiMmVmZWZjZjMxYzMzMTUwYzAxNWRlNTMwMzg1MDk1NjMyY2RkNmIyNDZkMzFmOWY3NjY4NmMwZDBmOSJ9fX0=");

        List<String> lores = new ArrayList<>();

        for(ScenarioType scenarioType : ScenarioType.values()) {
            if(scenarioType.getAbstractScenario().isEnabled()) {
                lores.add("§a- "+scenarioType.getName());
            }
        }

        // If no scenario is enabled, the lore is set to an empty list.
        this.setLore(lores);

    }

}
