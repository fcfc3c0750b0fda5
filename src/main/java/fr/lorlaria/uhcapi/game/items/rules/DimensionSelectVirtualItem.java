/*
 * Rule item for one dimension chosen by the mode argument, which sets the icon and label and is
 * stored for later use. The constructor adds an enchantment when that dimension's flag is on; use
 * flips the flag matching the mode, then opens a new DimensionGui for the player.
 */
package fr.lorlaria.uhcapi.game.items.rules;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.configuration.GameConfiguration;
import fr.lorlaria.uhcapi.game.gui.DimensionGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public class DimensionSelectVirtualItem extends VirtualItem {

    private GameConfiguration gameConfiguration;
    // 0 = overworld, 1 = nether, anything else = end
    private int mode;

    public DimensionSelectVirtualItem(int mode) {
        // Any mode other than 0 or 1 takes the end stone icon and End label, matching the field
        // comment.
        super(mode == 0 ? Material.GRASS : mode == 1 ? Material.NETHERRACK : Material.ENDER_STONE, 1, "§3" + (mode == 0 ? "Overwork" : mode == 1 ? "Nether" : "End"));
        this.mode = mode;
        this.gameConfiguration = UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration();

        // The enchantment is only added for modes 0, 1 and 2; a mode such as 3 gets the End label
        // and toggles the end flag in use, but is never enchanted here.
        if (mode == 0 && gameConfiguration.isOverworld())
            addEnchantmentV(Enchantment.DURABILITY, 1);
        else if (mode == 1 && gameConfiguration.isNether())
            addEnchantmentV(Enchantment.DURABILITY, 1);
        else if (mode == 2 && gameConfiguration.isEnd())
            addEnchantmentV(Enchantment.DURABILITY, 1);
    }

    @Override
    public void use(Player player) {
        // Exactly one flag changes per use; with mode 1, a true nether flag becomes false and the
        // other two stay as they were.
        if (mode == 0)
            gameConfiguration.setOverworld(!gameConfiguration.isOverworld());
        else if (mode == 1)
            gameConfiguration.setNether(!gameConfiguration.isNether());
        else
            gameConfiguration.setEnd(!gameConfiguration.isEnd());

        DimensionGui dimensionGui = new DimensionGui();
        dimensionGui.open(player);
    }
}
