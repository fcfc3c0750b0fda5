/*
 * Banner item titled for team selection; using it opens a new TeamGui for the player.
 */
package fr.lorlaria.uhcapi.game.items;

import fr.lorlaria.uhcapi.game.gui.TeamGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class TeamVirtualItem extends VirtualItem {

    public TeamVirtualItem() {
        super(Material.BANNER, 1, "§3Selection Team", true);
        // Durability 7 picks the banner's colour variant.
        this.setDurability((short) 7);
    }


    @Override
    public void use(Player player) {
        TeamGui teamGui = new TeamGui();
        teamGui.open(player);
    }
}
