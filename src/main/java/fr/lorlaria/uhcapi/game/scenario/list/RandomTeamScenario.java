/*
 * Declares a scenario with no handlers or members of its own.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

public class RandomTeamScenario extends AbstractScenario {
}
