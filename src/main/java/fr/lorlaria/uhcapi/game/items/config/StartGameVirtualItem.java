/*
 * Config menu toggle for the game manager's begin task. The constructor asks whether the task
 * exists to pick the label and dye colour; use asks again, calls the opposite action, then opens a
 * new ConfigurationGui.
 */
package fr.lorlaria.uhcapi.game.items.config;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.gui.ConfigurationGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class StartGameVirtualItem extends VirtualItem {

    public StartGameVirtualItem() {
        // Label and durability each query hasBeginTask, so with no task the item reads Start Game
        // and uses durability 10.
        super(Material.INK_SACK, 1, UltraHardcoreAPI.getInstance().getGameManager().hasBeginTask() ? "§3Stop Game" : "§3Start Game");
        // Dye colour: 1 is red, 10 is lime
        setDurability((short) (UltraHardcoreAPI.getInstance().getGameManager().hasBeginTask() ? 1 : 10));
    }

    @Override
    public void use(Player player) {
        // State is re-read here, not taken from the label: if no task exists now, startBeginTask
        // runs even if this item was built while one existed.
        if (UltraHardcoreAPI.getInstance().getGameManager().hasBeginTask())
            UltraHardcoreAPI.getInstance().getGameManager().stopBeginTask();
        else
            UltraHardcoreAPI.getInstance().getGameManager().startBeginTask();

        ConfigurationGui configurationGui = new ConfigurationGui();
        configurationGui.open(player);
    }
}
