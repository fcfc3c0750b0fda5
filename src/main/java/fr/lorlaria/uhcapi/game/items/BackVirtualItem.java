/*
 * Menu item that, when used, reopens a GUI for the player: either the fixed GUI given at
 * construction or, when none was given, the GUI stored for that player's UUID in the plugin's GUI
 * map.
 */
package fr.lorlaria.uhcapi.game.items;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

import org.bukkit.entity.Player;

public class BackVirtualItem extends SkullVirtualItem {

    private AbstractGui abstractGui;

    public BackVirtualItem(AbstractGui abstractGui) {
        super("§aBack", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZGRmMjlmYWE2N2FlNWI2MTNkYzY1NGRhNDMzMWI5ODczM2RhOTczNGE3NjJjOGVlOTFiYTE0NmI2MzQxIn19fQ==");
        this.abstractGui = abstractGui;
    }

    public BackVirtualItem() {
        this(null);
    }

    @Override
    public void use(Player player) {
        if(this.abstractGui!=null) {
            this.abstractGui.open(player);
        }
        else {
            // Without a fixed target, nothing happens unless the map holds an entry for this
            // player's UUID.
            if (UltraHardcoreAPI.getInstance().getGuiMap().containsKey(player.getUniqueId())) {
                AbstractGui abstractGui = UltraHardcoreAPI.getInstance().getGuiMap().get(player.getUniqueId());
                abstractGui.open(player);
            }
        }

    }

}
