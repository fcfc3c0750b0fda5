/*
 * Shows one selection item per team from the team manager, placed from slot 0 onward in getTeams
 * order with no frame and no gaps. registerItems reads the teams that exist at the moment it runs.
 */
package fr.lorlaria.uhcapi.game.gui;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.items.TeamSelectVirtualItem;
import fr.lorlaria.uhcapi.game.team.MultiTeam;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

public class TeamGui extends AbstractGui {

    public TeamGui() {
        super("§3Selection Team", 6);
    }


    @Override
    public void registerItems() {
        int slot = 0;
        for (MultiTeam multiTeam : UltraHardcoreAPI.getInstance().getGameManager().getTeamManager().getTeams()) {
            addItems(slot++, new TeamSelectVirtualItem(multiTeam));
        }
    }
}
