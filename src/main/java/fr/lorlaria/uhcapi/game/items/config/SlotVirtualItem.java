/*
 * Config menu entry shown as a player head that opens a new SlotGui when used; the head's owner is
 * picked at construction.
 */
package fr.lorlaria.uhcapi.game.items.config;

import fr.lorlaria.uhcapi.game.gui.SlotGui;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class SlotVirtualItem extends VirtualItem {

    public SlotVirtualItem() {
        super(Material.SKULL_ITEM, 1, "§3Slot");
        // Durability 3 makes the skull a player head
        setDurability((short) 3);
        // The owner is the first entry of the online player collection; with nobody online,
        // findFirst returns an empty Optional and get throws NoSuchElementException, so this item
        // can only be built while someone is connected.
        setSkullOwner(Bukkit.getOnlinePlayers().stream().findFirst().get().getName());
    }

    @Override
    public void use(Player player) {
        SlotGui slotGui = new SlotGui();
        slotGui.open(player);
    }
}
