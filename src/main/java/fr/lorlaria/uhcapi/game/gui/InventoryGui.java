/*
 * Lets a player edit the starting inventory kept in the game configuration. open fills the
 * three-row top inventory from getStart, and close writes the whole top inventory back with
 * setStart.
 */
package fr.lorlaria.uhcapi.game.gui;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryGui extends AbstractGui {

    public InventoryGui() {
        super("§3Votre inventaire", 3);
        this.setMove(true);
    }

    @Override
    public void registerItems() {
    }

    @Override
    public void open(Player player) {
        super.open(player);
        // The items stay movable: they are put in as they are, not registered
        player.getOpenInventory().getTopInventory().setContents(UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getStart());
    }

    @Override
    public void close(Inventory inventory) {
        // Every slot is saved, empty ones as null, so the next open restores each item to the same
        // position. Bukkit's setContents in open accepts this array because it is no longer than
        // the inventory it came from.
        UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().setStart(inventory.getContents());
    }
}
