/*
 * A player head item whose name shows the configured slot count.
 */
package fr.lorlaria.uhcapi.game.items.slots;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Bukkit;
import org.bukkit.Material;

public class SlotVirtualItem extends VirtualItem {
    public SlotVirtualItem() {
        super(Material.SKULL_ITEM, 1, "§3Nombre de slot: " + UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getSlot());
        setDurability((short) 3);
        // Durability 3 above selects the player head variant. The skin is taken from the first
        // online player, so at least one player must be online or get throws.
        setSkullOwner(Bukkit.getOnlinePlayers().stream().findFirst().get().getName());
    }
}
